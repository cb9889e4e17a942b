/*
 * Stateless singleton whose private constructor leaves INSTANCE as its only instance.
 */
package com.evdaza.refahplus.utils;

public final class Part1 {
    public static final Part1 INSTANCE = new Part1();

    private Part1() {
    }
}
