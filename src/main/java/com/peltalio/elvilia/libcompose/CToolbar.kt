/*
 * Draws a full-width title bar of fixed height with a left slot, a right slot, a centred one-line
 * title and a thin bottom divider. BasicToolBar lays these out in one Box and routes taps. The
 * left slot calls its callback or, when none is given, asks the composition's back-press
 * dispatcher to go back. The right slot and the title only forward to their callbacks. CToolBar
 * fills both slots with optional drawable images and passes the rest through.
 */
package com.peltalio.elvilia.libcompose

import android.content.res.Resources
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.peltalio.elvilia.libcompose.extension.noRippleClickable

import unnamed.textSp

/**
 * 基础标题栏
 *
 * @param title 中间文字
 * @param leftContent 保留左侧可以自定义composable ，方便实现其他内容
 * @param rightContent 保留右侧可以自定义composable ，方便实现其他内容
 */
@Composable
fun BasicToolBar(
    title: String? = null,
    textStyle: TextStyle = TextStyle(color = Color.Black, fontSize = 18.dp.textSp),
    height: Dp = 44.dp,
    leftContent: @Composable BoxScope.() -> Unit = {},
    rightContent: @Composable BoxScope.() -> Unit = {},
    backgroundColor: Color = Color.White,
    onLeftContentClick: (() -> Unit)? = null,
    onRightContentClick: () -> Unit = {},
    onToolBarClick:() -> Unit = {},
) {
    // The owner read from the composition local may be null; then the dispatcher is null too, and
    // the default left tap does nothing.
    val dispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    val onBackPressedDispatcher = dispatcherOwner?.onBackPressedDispatcher
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(backgroundColor)
    ) {
        // The left slot sits 16dp from the start edge and is centred vertically. Because of
        // wrapContentSize, its tap area is only as big as what leftContent draws.
        Box(
            Modifier
                .padding(start = 16.dp)
                .wrapContentSize()
                .align(Alignment.CenterStart)
                .noRippleClickable {
                    // A non-null onLeftContentClick fully replaces back navigation, so passing
                    // null is the way to keep it.
                    if (onLeftContentClick != null) {
                        onLeftContentClick()
                    } else {
                        onBackPressedDispatcher?.onBackPressed()
                    }
                }
        ) {
            leftContent()
        }
        // This mirrors the left slot at the end edge, but it has no fallback: the default callback
        // does nothing.
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .wrapContentSize()
                .align(Alignment.CenterEnd)
                .noRippleClickable {
                    onRightContentClick()
                }
        ) {
            rightContent()
        }
        // A null title is shown as an empty string. Its width is capped at 160dp, and longer text
        // is cut to one line with an ellipsis. For example, at font scale 1.5 the default
        // 18.dp.textSp style gives 12sp, which the fontSize expression below turns back into 18dp.
        // Being drawn after the slots, the title sits above them wherever they overlap.
        CText(
            title ?: "",
            modifier = Modifier
                .wrapContentHeight()
                .widthIn(max = 160.dp, min = 0.dp)
                .align(Alignment.Center)
                .noRippleClickable { onToolBarClick() },
            // CText's own size would override the style's, so the style's sp size goes back to dp
            // (textSp divides by the font scale); a style without a size keeps CText's 18dp.
            fontSize = if (textStyle.fontSize.isSp) {
                (textStyle.fontSize.value * Resources.getSystem().configuration.fontScale).dp
            } else 18.dp,
            maxLines = 1,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = textStyle,
        )
        // The divider is drawn last and aligned to the bottom, so it covers the lowest 0.5dp of
        // everything above it.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            thickness = 0.5.dp,
            color = Color(0xFFF0F1F4)
        )
    }
}

/**
 * 以图标为左右侧按钮的toolbar
 *
 * @param leftDrawableId 左侧图标 id
 * @param rightDrawableId 右侧图标id
 *
 */
@Composable
fun CToolBar(
    title: String? = null,
    textStyle: TextStyle = TextStyle(color = Color.Black, fontSize = 18.dp.textSp),
    height: Dp = 44.dp,
    @DrawableRes leftDrawableId: Int? = null,
    @DrawableRes rightDrawableId: Int? = null,
    leftDrawableSize: DpSize = DpSize(24.dp, 24.dp),
    rightDrawableSize: DpSize = DpSize(24.dp, 24.dp),
    backgroundColor: Color = Color.White,
    onLeftDrawableClick: (() -> Unit)? = null,
    onRightDrawableClick: () -> Unit = {},
    onToolClick:()->Unit ={}
) {
    // onLeftDrawableClick is passed through unchanged, so its null default keeps BasicToolBar's
    // back-press fallback even when no left icon is set.
    BasicToolBar(
        title = title,
        textStyle = textStyle,
        height = height,
        leftContent = {
            if (leftDrawableId != null) {
                // Each image is drawn at exactly its given DpSize, 24 by 24dp by default, with an
                // empty content description.
                Image(
                    painter = painterResource(id = leftDrawableId),
                    "",
                    Modifier.size(leftDrawableSize)
                )
            }
        },
        rightContent = {
            if (rightDrawableId != null) {
                Image(
                    painter = painterResource(id = rightDrawableId),
                    "",
                    Modifier.size(rightDrawableSize)
                )
            }
        },
        backgroundColor = backgroundColor,
        onLeftContentClick = onLeftDrawableClick,
        onRightContentClick = onRightDrawableClick,
        onToolBarClick = onToolClick,
    )
}

/**
 * With only a title given, both slots stay empty and a left tap falls back to back navigation.
 */
@Composable
private fun SimpleToolBar() {
    CToolBar(title = "title", height = 44.dp)
}
