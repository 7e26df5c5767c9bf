/*
 * Lists session identifiers, each with the session name it sends.
 */
package com.elvilia.tutor.frog

enum class FrogSession(val sessionName: String) {
    SESSION_EXAMPLE("session_example_1")
}
