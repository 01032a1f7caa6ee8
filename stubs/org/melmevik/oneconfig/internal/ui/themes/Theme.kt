// The config library's theme, a stand-in.
package org.melmevik.oneconfig.internal.ui.themes

import androidx.compose.runtime.Composable

@Composable fun Theme(content: @Composable () -> Unit) = content()
