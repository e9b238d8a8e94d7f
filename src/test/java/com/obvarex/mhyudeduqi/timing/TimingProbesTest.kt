/*
 * Checks that ClockChecks.printIntro, given no arguments, prints only "Hello", and that
 * TimeLogger().throwWrappedMishap throws a RuntimeException whose cause carries "Failed".
 */
package com.obvarex.mhyudeduqi.timing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class TimingProbesTest {

    @Test
    fun printMethodPrintsHelloAndThrowWrappedCarriesFailed() {
        val out = ByteArrayOutputStream()
        val old = System.out
        System.setOut(PrintStream(out, true))
        try {
            ClockChecks.printIntro(arrayOf())
        } finally {
            // Restored in finally, even if printIntro throws, so that later tests print to the
            // real console.
            System.setOut(old)
        }
        assertEquals("Hello", out.toString().trim())
        val e = assertThrows(RuntimeException::class.java) { TimeLogger().throwWrappedMishap() }
        assertEquals("Failed", e.cause!!.message)
    }
}
