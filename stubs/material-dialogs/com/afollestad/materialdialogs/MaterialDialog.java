// Stand-in for material-dialogs (com.afollestad.material-dialogs:core 0.9.6.0, built on the old support library, so not
// usable here): com.afollestad.materialdialogs.MaterialDialog with its Builder and callback interfaces.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A dialog with a title, a content text, an optional input field, single-choice list or progress bar, and up to
 * three action buttons, drawn by the AppCompat AlertDialog. As in the library, an action button first runs its own
 * callback, then the dialog closes (positive and neutral dismiss it, negative cancels it, so the cancel listener runs
 * too), and onAny runs last.
 */
public class MaterialDialog extends AlertDialog implements View.OnClickListener {

    protected final Builder builder;

    private EditText input;

    private ListView listView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        init();
    }

    private void init() {
        final Context context = getContext();
        if (builder.title != null) {
            setTitle(builder.title);
        }

        LinearLayout panel = null;
        if (builder.progress != null) {
            // The content is the progress label, shown beside a spinner or above a horizontal bar.
            panel = new LinearLayout(context);
            final int padding = dp(24);
            panel.setPadding(padding, padding, padding, padding);
            final TextView label = new TextView(context);
            TextViewCompat.setTextAppearance(label, android.R.style.TextAppearance_Material_Subhead);
            label.setText(builder.content);
            final ProgressBar progressBar;
            if (builder.progress) {
                panel.setOrientation(LinearLayout.HORIZONTAL);
                panel.setGravity(Gravity.CENTER_VERTICAL);
                progressBar = new ProgressBar(context);
                progressBar.setIndeterminate(true);
                panel.addView(progressBar, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                label.setPaddingRelative(dp(16), 0, 0, 0);
                panel.addView(label, new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            } else {
                panel.setOrientation(LinearLayout.VERTICAL);
                panel.addView(label, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBar.setIndeterminate(false);
                progressBar.setMax(builder.progressMax);
                progressBar.setProgress(0);
                final LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                barParams.topMargin = dp(16);
                panel.addView(progressBar, barParams);
            }
            if (builder.content == null) {
                label.setVisibility(View.GONE);
            }
        } else {
            if (builder.content != null) {
                setMessage(builder.content);
            }

            if (builder.inputCallback != null) {
                panel = new LinearLayout(context);
                panel.setOrientation(LinearLayout.VERTICAL);
                panel.setPadding(dp(20), dp(8), dp(20), 0);
                input = new AppCompatEditText(context);
                input.setHint(builder.inputHint);
                if (builder.inputPrefill != null) {
                    input.setText(builder.inputPrefill);
                    input.setSelection(input.getText().length());
                }
                if (builder.inputType != -1) {
                    input.setInputType(builder.inputType);
                    if (builder.inputType != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            && (builder.inputType & InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                        input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                }
                input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Without allowEmpty the positive button is usable only while there is some text.
                        if (!builder.inputAllowEmpty) {
                            getActionButton(DialogAction.POSITIVE).setEnabled(s.toString().length() > 0);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                panel.addView(input, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            if (builder.items != null) {
                if (panel == null) {
                    panel = new LinearLayout(context);
                    panel.setOrientation(LinearLayout.VERTICAL);
                }
                final boolean singleChoice = builder.listCallbackSingleChoice != null;
                listView = new ListView(context);
                listView.setDivider(null);
                // The rows' own 16dp padding plus this lines the texts up with the title.
                listView.setPaddingRelative(dp(8), 0, dp(8), 0);
                listView.setAdapter(new ArrayAdapter<>(context, singleChoice
                        ? android.R.layout.simple_list_item_single_choice
                        : android.R.layout.simple_list_item_1, builder.items));
                if (singleChoice) {
                    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    if (builder.selectedIndex >= 0 && builder.selectedIndex < builder.items.size()) {
                        listView.setItemChecked(builder.selectedIndex, true);
                    }
                }
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        onItemSelected(view, position);
                    }
                });
                panel.addView(listView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        if (panel != null) {
            setView(panel);
        }

        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (DialogInterface.OnClickListener) null);
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (DialogInterface.OnClickListener) null);
        }
        if (builder.neutralText != null) {
            setButton(BUTTON_NEUTRAL, builder.neutralText, (DialogInterface.OnClickListener) null);
        }

        setCancelable(builder.cancelable);
        if (builder.cancelListener != null) {
            setOnCancelListener(builder.cancelListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The buttons exist once the AlertDialog is created; they report to onClick instead of the AlertDialog's
        // own handler, which would always dismiss.
        for (DialogAction action : DialogAction.values()) {
            final Button button = getButton(whichButton(action));
            if (button != null) {
                button.setTag(action);
                button.setOnClickListener(this);
            }
        }
        if (builder.positiveColor != null) {
            getButton(BUTTON_POSITIVE).setTextColor(builder.positiveColor);
        }

        if (input != null) {
            input.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public final void onClick(View v) {
        final DialogAction tag = (DialogAction) v.getTag();
        switch (tag) {
            case POSITIVE: {
                if (builder.onPositiveCallback != null) {
                    builder.onPositiveCallback.onClick(this, tag);
                }
                if (!builder.alwaysCallSingleChoiceCallback) {
                    sendSingleChoiceCallback(v);
                }
                if (builder.inputCallback != null && input != null) {
                    builder.inputCallback.onInput(this, input.getText());
                }
                if (builder.autoDismiss) {
                    dismiss();
                }
                break;
            }
            case NEGATIVE: {
                if (builder.onNegativeCallback != null) {
                    builder.onNegativeCallback.onClick(this, tag);
                }
                if (builder.autoDismiss) {
                    cancel();
                }
                break;
            }
            case NEUTRAL: {
                if (builder.onNeutralCallback != null) {
                    builder.onNeutralCallback.onClick(this, tag);
                }
                if (builder.autoDismiss) {
                    dismiss();
                }
                break;
            }
        }
        if (builder.onAnyCallback != null) {
            builder.onAnyCallback.onClick(this, tag);
        }
    }

    private void onItemSelected(View itemView, int position) {
        if (builder.listCallbackSingleChoice == null) {
            // A plain list closes on a click.
            if (builder.autoDismiss) {
                // This stub keeps no item callback, so a click in a plain list only closes the
                // dialog; the library also passes the clicked item to its list callback.
                dismiss();
            }
            return;
        }

        boolean allowSelection = true;
        final int oldSelected = builder.selectedIndex;
        if (builder.autoDismiss && builder.positiveText == null) {
            // No button approves the choice, so the click itself reports it and closes the dialog.
            dismiss();
            allowSelection = false;
            builder.selectedIndex = position;
            sendSingleChoiceCallback(itemView);
        } else if (builder.alwaysCallSingleChoiceCallback) {
            // The callback sees the new index; the item stays checked only when it returns true.
            builder.selectedIndex = position;
            allowSelection = sendSingleChoiceCallback(itemView);
            builder.selectedIndex = oldSelected;
        }

        if (allowSelection) {
            builder.selectedIndex = position;
        } else if (oldSelected >= 0) {
            listView.setItemChecked(oldSelected, true);
        } else {
            listView.setItemChecked(position, false);
        }
    }

    private boolean sendSingleChoiceCallback(View v) {
        if (builder.listCallbackSingleChoice == null) {
            return false;
        }
        CharSequence text = null;
        if (builder.selectedIndex >= 0 && builder.selectedIndex < builder.items.size()) {
            text = builder.items.get(builder.selectedIndex);
        }
        return builder.listCallbackSingleChoice.onSelection(this, v, builder.selectedIndex, text);
    }

    /**
     * The button of the action; the dialog is created first if it has not been shown yet. A button without text
     * is there but hidden.
     */
    public final Button getActionButton(DialogAction which) {
        create();
        return getButton(whichButton(which));
    }

    /**
     * The input field set with {@link Builder#input}, or null.
     */
    public final EditText getInputEditText() {
        return input;
    }

    /**
     * The checked item of a single-choice list, -1 when none is checked or there is no single-choice list.
     */
    public int getSelectedIndex() {
        if (builder.listCallbackSingleChoice != null) {
            return builder.selectedIndex;
        }
        return -1;
    }

    private static int whichButton(DialogAction action) {
        switch (action) {
            case NEUTRAL:
                return BUTTON_NEUTRAL;
            case NEGATIVE:
                return BUTTON_NEGATIVE;
            default:
                return BUTTON_POSITIVE;
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics()));
    }

    /**
     * Called when an action button is clicked.
     */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    /**
     * Receives the input field's text when the positive button is clicked.
     */
    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    /**
     * Receives the chosen item of a single-choice list; returning true lets the item be checked.
     */
    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    /**
     * Collects the dialog's texts, callbacks and options; {@link #build()} makes the dialog, {@link #show()} also
     * shows it.
     */
    public static class Builder {

        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected CharSequence neutralText;
        protected ColorStateList positiveColor;
        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onNegativeCallback;
        protected SingleButtonCallback onNeutralCallback;
        protected SingleButtonCallback onAnyCallback;
        protected ArrayList<CharSequence> items;
        protected int selectedIndex = -1;
        protected ListCallbackSingleChoice listCallbackSingleChoice;
        protected boolean alwaysCallSingleChoiceCallback = false;
        protected CharSequence inputHint;
        protected CharSequence inputPrefill;
        protected boolean inputAllowEmpty;
        protected InputCallback inputCallback;
        protected int inputType = -1;
        /** null: no progress bar; true: indeterminate spinner; false: horizontal bar up to progressMax. */
        protected Boolean progress;
        protected int progressMax;
        protected boolean cancelable = true;
        protected boolean autoDismiss = true;
        protected DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            this.title = context.getText(titleRes);
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * The formatted string, with its line breaks, read as HTML.
         */
        public Builder content(int contentRes, Object... formatArgs) {
            final String str = String.format(context.getString(contentRes), formatArgs).replace("\n", "<br/>");
            return content(Html.fromHtml(str));
        }

        public Builder items(CharSequence... items) {
            this.items = new ArrayList<>();
            Collections.addAll(this.items, items);
            return this;
        }

        /**
         * Makes the list single-choice with selectedIndex checked (-1 for none). The callback runs when the positive
         * button is clicked, or on each item click after {@link #alwaysCallSingleChoiceCallback()}.
         */
        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.listCallbackSingleChoice = callback;
            return this;
        }

        public Builder alwaysCallSingleChoiceCallback() {
            this.alwaysCallSingleChoiceCallback = true;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            if (positiveRes == 0) {
                return this;
            }
            this.positiveText = context.getText(positiveRes);
            return this;
        }

        /**
         * The positive button's text color; a plain color is shown at 40% alpha while the button is disabled.
         */
        public Builder positiveColorRes(int colorRes) {
            this.positiveColor = actionTextStateList(context, colorRes);
            return this;
        }

        public Builder neutralText(int neutralRes) {
            if (neutralRes == 0) {
                return this;
            }
            this.neutralText = context.getText(neutralRes);
            return this;
        }

        public Builder negativeText(int negativeRes) {
            if (negativeRes == 0) {
                return this;
            }
            this.negativeText = context.getText(negativeRes);
            return this;
        }

        /**
         * Shows a spinner (indeterminate) or a horizontal bar from 0 to max; the content is its label.
         */
        public Builder progress(boolean indeterminate, int max) {
            this.progress = indeterminate;
            this.progressMax = indeterminate ? 0 : max;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            this.onNeutralCallback = callback;
            return this;
        }

        /**
         * Called after any action button's own callback.
         */
        public Builder onAny(SingleButtonCallback callback) {
            this.onAnyCallback = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * Adds an input field with the hint and the prefilled text; its text reaches the callback when the positive
         * button is clicked. Without allowEmpty, emptying the field disables the positive button.
         */
        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            this.inputCallback = callback;
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            final MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }

        private static ColorStateList actionTextStateList(Context context, int colorRes) {
            final TypedValue value = new TypedValue();
            context.getResources().getValue(colorRes, value, true);
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                final int color = value.data;
                final int disabled = Color.argb(Math.round(Color.alpha(color) * 0.4f),
                        Color.red(color), Color.green(color), Color.blue(color));
                return new ColorStateList(
                        new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                        new int[]{disabled, color});
            }
            return ContextCompat.getColorStateList(context, colorRes);
        }
    }
}
