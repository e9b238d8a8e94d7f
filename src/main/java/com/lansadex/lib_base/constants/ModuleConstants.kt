/*
 * Holds the base address that image requests are built on.
 */
package com.lansadex.lib_base.constants

object ModuleConstants {
    /**
     * The image server; here the placeholder server in stubs/ on this machine.
     */
    const val baseUrl = "http://127.0.0.1:18080/"
}
