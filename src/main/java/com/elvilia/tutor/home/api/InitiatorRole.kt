/*
 * Maps the student and teacher roles to numeric codes 1 and 2.
 */
package com.elvilia.tutor.home.api

enum class InitiatorRole(val value: Int) {
    STUDENT(1),
    TEACHER(2);

    companion object
}
