/*
 * Two check outcomes, each carrying its lowercase text in str.
 */
package com.elvilia.tutor.login

enum class CheckStatus(val str: String) {

    PASS("pass"),
    FAIL("fail")
}
