/*
 * Returns the country code of the first configured locale, or "" when no application is held or
 * the locale list is empty.
 */
package com.elvilia.tutor.launch.manager

import unnamed.ApplicationHolder

object CountryProvider : () -> String {
    override fun invoke(): String {
        val locale = ApplicationHolder.application?.resources?.configuration?.locales?.takeIf {
            it.size() > 0
        }?.get(0)
        return locale?.country.orEmpty()
    }
}
