// Stand-in for XPopup's popup positions (the library is not served): where an attached popup opens
// beside its anchor.
package com.elvilia.tutor.commonui.popup.enums

enum class PopupPosition { Left, Right, Top, Bottom }
