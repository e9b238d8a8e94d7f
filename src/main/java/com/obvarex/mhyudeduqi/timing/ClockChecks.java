/*
 * Groups independent helpers around the wall clock. Some methods take a millisecond reading and
 * print which way the clock seems to have moved; others return a new Date, run an empty loop,
 * throw a wrapped exception, or print a fixed greeting. The class has no fields, so nothing is
 * shared between calls and the methods can be called in any order. The six tick-comparison methods
 * share one body, so a change to one must be repeated in the others to keep their output alike.
 */
package com.obvarex.mhyudeduqi.timing;

import java.util.Date;

public class ClockChecks {

    public static void printIntro(String[] args) {
        // The args array is never read, so a null or empty array prints the same single line.
        System.out.println("Hello");
    }

    void compareTicksAlpha() {
        // System.currentTimeMillis reports wall-clock time, so an adjustment of the system clock
        // between readings can make a later reading smaller. That is the only way the first branch
        // prints.
        long startTicks = System.currentTimeMillis();
        // Each condition reads the clock again instead of reusing one reading. For example, with a
        // start of 1000, a first read of 1000 fails the less-than test; if the clock ticks to 1001
        // before the equality test, the last branch prints even though the first read matched.
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicksBeta() {
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicksGamma() {
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createClockDate() {
        // Each call creates a new Date holding the current time, so no two calls return the same
        // instance.
        return new Date();
    }

    void spinLoop() {
        // The body is empty and nothing leaves the loop, so it only counts i from 0 to 9, ten
        // passes, with no output or result.
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareTicksDelta() {
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        return new Date();
    }

    Date createDateValue() {
        return new Date();
    }

    void spinLoopShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareTicksLast() {
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopLong() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createTimestamp() {
        return new Date();
    }

    void throwWrappedIssue() {
        try {
            // The checked Exception with the message Failed is thrown and caught in the same
            // block, so every call ends in a RuntimeException whose getCause returns it. Because
            // of this, callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        // As with the other print methods, args is ignored, and the output is a fixed line
        // followed by a line separator.
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        // Identical to the other comparison methods: one reading is stored, and each of the two
        // tests takes a fresh reading. Which message appears depends on when the clock advances
        // between those reads.
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
