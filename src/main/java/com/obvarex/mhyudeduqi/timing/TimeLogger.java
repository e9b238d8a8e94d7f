/*
 * Groups unrelated helpers that share no fields. Three methods store a wall-clock reading and
 * print which way later readings moved. Others return a new Date, advance a local counter to 10,
 * throw a RuntimeException around a checked Exception, or print a fixed line. Nothing links one
 * call to the next, so the methods can be called in any order and any number of times.
 */
package com.obvarex.mhyudeduqi.timing;

import java.util.Date;

public class TimeLogger {
    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    void compareTicksAlpha() {
        // Both branch tests read the clock again, so with a start of 2000 and reads of 2000 then
        // 2001, the last message prints even though the first test saw no change.
        long beginTicks = System.currentTimeMillis();
        // A later reading can be smaller only after a backward change to system time, since
        // currentTimeMillis follows the wall clock.
        if (System.currentTimeMillis() < beginTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedMishap() {
        try {
            // The catch always runs, so every call ends with a RuntimeException whose cause is the
            // checked Exception carrying the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createMoment() {
        // Each call builds a new Date set to the current time instead of returning a shared one.
        return new Date();
    }

    void spinRunsC() {
        // The empty loop body leaves no result; i runs from 0 to 9 and is discarded.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRunsB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloAlert(String[] args) {
        System.out.println("Hello");
    }

    void compareTicksBeta() {
        long beginTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createReading() {
        return new Date();
    }

    void spinRunsD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareTicksGamma() {
        long beginTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRunsE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createSnapshot() {
        return new Date();
    }

    Date createMarker() {
        return new Date();
    }

    Date createTimestamp() {
        return new Date();
    }

    void spinRunsA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinRunsF() {
        // Same effect as the for-loop methods: counter goes from 0 to 10 in ten passes and is then
        // discarded, so nothing outside changes.
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void throwWrappedTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
