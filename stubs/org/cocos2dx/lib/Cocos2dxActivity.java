// Stand-in for the Cocos2d-x engine (org.cocos2dx.lib.Cocos2dxActivity): not the engine, only what Lord uses.
// The engine draws and runs its Lua scripts on one GL thread; here that thread is one plain worker thread named
// "GLThread" that runs the tasks handed to runOnGLThread in order, for as long as the program runs.
package org.cocos2dx.lib;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxActivity extends Activity {

    /**
     * Static, so every activity shares this one thread, unlike the engine, whose GL thread belongs
     * to each activity's surface view.
     */
    private static final ExecutorService glThread = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    public void runOnGLThread(Runnable runnable) {
        glThread.execute(runnable);
    }
}
