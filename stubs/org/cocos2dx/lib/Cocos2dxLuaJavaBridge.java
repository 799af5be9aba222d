// Stand-in for the Cocos2d-x engine's Lua bridge (org.cocos2dx.lib.Cocos2dxLuaJavaBridge): there is no Lua here.
// Whoever plays the Lua scripts' part registers a function under an id; a call hands the value to the function
// still registered under that id, and every call is recorded and printed, so a run shows what the scripts get.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class Cocos2dxLuaJavaBridge {

    /** Every value handed to a Lua function id, in order, as "id:value". */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private static final Map<Integer, Consumer<String>> functions = new ConcurrentHashMap<>();

    /** Registers the Lua side's function under an id, as the scripts do when they pass a function to Java. */
    public static void registerLuaFunction(int luaFunctionId, Consumer<String> function) {
        functions.put(luaFunctionId, function);
    }

    /**
     * The engine's method is native and returns an int; this one returns nothing.
     */
    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        calls.add(luaFunctionId + ":" + value);
        Consumer<String> function = functions.get(luaFunctionId);
        System.out.println("Lua function " + luaFunctionId + " <- \"" + value + "\""
                + (function == null ? " (no function registered)" : ""));
        if (function != null) {
            function.accept(value);
        }
    }

    public static void releaseLuaFunction(int luaFunctionId) {
        functions.remove(luaFunctionId);
    }
}
