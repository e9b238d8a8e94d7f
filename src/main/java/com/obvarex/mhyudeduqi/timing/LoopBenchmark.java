/*
 * Holds independent helpers with no fields, so calls share no state and can happen in any order.
 * Five methods store a millisecond reading and compare later readings against it to print one of
 * three messages. Others return a new Date, loop ten times with an empty body, throw a
 * RuntimeException around a checked Exception, or print a fixed greeting. No method returns an
 * elapsed time or a count; output goes only to standard out or comes back as a Date or an
 * exception.
 */
package com.obvarex.mhyudeduqi.timing;

import java.util.Date;

public class LoopBenchmark {
    Date createWallTime() {
        return new Date();
    }

    void compareTicksTwo() {
        // startTimestamp is taken from the wall clock. Each branch test below takes its own fresh
        // reading instead of reusing one.
        long startTimestamp = System.currentTimeMillis();
        // Only a backward adjustment of system time between the two reads makes this true, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRoundsD() {
        // The loop variable is local and the body is empty, so the ten passes from 0 to 9 produce
        // nothing a caller can observe.
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedSnag() {
        try {
            // The exception is created, thrown and caught in one block, so the catch always runs
            // and every call leaves by the rethrow below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The rethrown RuntimeException keeps the original as its cause, so a handler can
            // still reach the message Failed through getCause.
            throw new RuntimeException(e);
        }
    }

    public static void printHelloGreeting(String[] args) {
        // The argument is ignored; any array, including null, gives the same output.
        System.out.println("Hello");
    }

    Date createDateNow() {
        // Every call returns a separate Date set to the moment of construction.
        return new Date();
    }

    void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloMain(String[] args) {
        System.out.println("Hello");
    }

    void spinRoundsB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareTicksFive() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedHitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTicksFour() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRoundsC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareTicksOne() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicksThree() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateSnapshot() {
        return new Date();
    }

    Date createTimestamp() {
        return new Date();
    }

    public static void printHelloWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSlip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinRoundsA() {
        // Same ten empty passes as the other spin methods; the count is fixed and does not depend
        // on any input.
        for (int i = 0; i < 10; i++) {
        }
    }

}
