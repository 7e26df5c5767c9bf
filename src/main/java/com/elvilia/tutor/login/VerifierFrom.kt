/*
 * Two verifier sources, each carrying its camel-case text in str.
 */
package com.elvilia.tutor.login

enum class VerifierFrom(val str: String) {
    REGISTPAGE("registPage"),
    PHONELOGIN("phoneLogin")
}
