/*
 * Stand-in for the Cocos2d-x engine's native library "game" (libgame.so), which Lord loads with
 * System.loadLibrary("game"). The engine itself is not built: Lord declares no native methods, so the library
 * only has to load. On load it prints one line so a run shows that it was found on the library path.
 */
#include <stdio.h>

__attribute__((constructor))
static void game_loaded(void)
{
    printf("libgame: Cocos2d-x engine stand-in loaded\n");
    fflush(stdout);
}
