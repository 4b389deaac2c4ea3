// Stand-in for material-dialogs (com.afollestad.material-dialogs:core 0.9.6.0, built on the old support library, so not
// usable here): com.afollestad.materialdialogs.DialogAction.
package com.afollestad.materialdialogs;

/**
 * The three action buttons of a {@link MaterialDialog}.
 */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
