/*
 * Hands out one shared Gson, built once when the nested Singleton class is first initialized by
 * the JVM on the first singleton() call.
 */
package com.rendara.conf;

import com.google.gson.Gson;

public class GsonSingleton {

    private GsonSingleton() {
    }

    public static Gson singleton() {
        return Singleton.instance;
    }

    public static class Singleton {
        private static Gson instance=new Gson();

        private Singleton() {
        }

    }
}
