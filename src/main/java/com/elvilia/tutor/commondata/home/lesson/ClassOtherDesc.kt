/*
 * Declares an empty class with no fields or behavior.
 */
package com.elvilia.tutor.commondata.home.lesson

class ClassOtherDesc {

}
