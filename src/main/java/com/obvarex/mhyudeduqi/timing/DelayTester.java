/*
 * Collects standalone helpers with no shared state. Five methods compare a stored millisecond
 * reading against fresh ones and print one of three messages. Other methods return a new Date,
 * count through empty loops, always throw a RuntimeException wrapping a checked one, or print a
 * fixed line while ignoring their argument. No method calls another and none returns anything but
 * a Date, so call order has no effect on results.
 */
package com.obvarex.mhyudeduqi.timing;

import java.util.Date;

public class DelayTester {
    public static void printHelloWorld(String[] args) {
        // args is not read, so a null or empty array still prints the line.
        System.out.println("Hello");
    }

    void compareTicksFirst() {
        // beginTicks is the only stored reading. Both comparisons fetch new readings, so the
        // equality test may see a later value than the less-than test did.
        long beginTicks = System.currentTimeMillis();
        // A smaller reading is possible only if the wall clock is set back between calls, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < beginTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCycles() {
        // Runs ten empty passes, with i going from 0 to 9, and leaves no trace: no field, output
        // or return value changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createStamp() {
        // A fresh Date is built on every call and set to the time of construction, so two calls a
        // millisecond apart give different values.
        return new Date();
    }

    void compareTicksSecond() {
        long beginTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void spinCyclesShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createInstant() {
        return new Date();
    }

    void compareTicksThird() {
        long beginTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicksFourth() {
        long beginTicks = System.currentTimeMillis();
        // With begin 5000, a read of 5000 then 5001 goes to the last branch; a read of 5000 then
        // 5000 prints the middle message.
        if (System.currentTimeMillis() < beginTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCyclesLonger() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareTicksFifth() {
        long beginTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAbort() {
        try {
            // Wrapping turns the checked exception into an unchecked one. The RuntimeException's
            // message comes from the cause's toString, and getCause returns the original with the
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCyclesMedium() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void spinCyclesBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCyclesRepeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
