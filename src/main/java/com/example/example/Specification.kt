/*
 * Holds BLE name and MAC, current and expected firmware, OTA status and key; powerOutput and
 * autoCutOff default to new instances.
 */
package com.example.example

data class Specification(
    var bleMac: String? = null,
    var bleName: String? = null,
    var firmware: String? = null,
    var key: String? = null,
    var expectedFirmware: String? = null,
    var otaStatus: String? = null,
    var powerOutput: PowerOutput? = PowerOutput(),
    var autoCutOff: AutoCutOff? = AutoCutOff()
)
