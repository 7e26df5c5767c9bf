/*
 * Holds title, description, button label and click URL strings, each with a default value, and
 * @JvmOverloads lets Java callers omit trailing arguments.
 */
package com.elvilia.tutor.commondata.home.feed

data class LearnMoreEpoch @JvmOverloads constructor(
    val title: String? = "Learn More About Epoch",
    val desc: String? = "As the world\u2019s leading live class platform, we have more to surprise you!",
    val more: String? = "More",
    val clickUrl:String? = ""
)
