// Stand-in for com.kongzue.dialogx.style.IOSStyle (DialogXIOSStyle, not served): the global dialog
// style the app sets at start. It draws with DialogX's built-in MaterialStyle layouts.
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {
}
