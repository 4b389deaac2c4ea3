package com.brivivel.android.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;

import java.util.List;

import rx.functions.Func1;

/**
 * Widget adapter for single choice selection.
 */
public class SingleChoiceTextViewAdapter<T> extends
        RecyclerView.Adapter<SingleChoiceTextViewAdapter<T>.TextViewHolder> {

    public List<T> items;
    public ItemClickListener clickListener;
    public Func1<T, String> toStringFunc;
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;

    /**
     * Adapter constructor.
     *
     * @param data                - The {@link List} of data to render.
     * @param itemClickListener   - The {@link ItemClickListener} to use for click events.
     * @param toStringFunc        - Function which return String for current Object of generic type.
     * @param selectedItemIndex   - Item number which should be stored as selected
     */
    public SingleChoiceTextViewAdapter(List<T> data, ItemClickListener itemClickListener,
                                       Func1<T, String> toStringFunc, int selectedItemIndex) {
        this(data, itemClickListener, toStringFunc);
        // The index is stored as given and is not checked against the list size.
        this.selectedPosition = selectedItemIndex;
    }

    /**
     * Adapter constructor.
     *
     * @param data                - The {@link List} of data to render.
     * @param itemClickListener   - The {@link ItemClickListener} to use for click events.
     * @param toStringFunc        - Function which return String for current Object of generic type.
     */
    public SingleChoiceTextViewAdapter(List<T> data, ItemClickListener itemClickListener,
                                       Func1<T, String> toStringFunc) {
        items = data;
        clickListener = itemClickListener;
        this.toStringFunc = toStringFunc;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_choice_item, parent, false);

        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        holder.textView.setText(toStringFunc.call(getItem(position)));

        // Only the row whose position equals selectedPosition is marked selected; this adapter
        // never changes selectedPosition.
        holder.itemView.setSelected(selectedPosition == position);
    }

    public T getItem(int id) {
        return items.get(id);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setClickListener(ItemClickListener listener) {
        clickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClicked(int position);
    }

    public class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) during layout changes; it is passed
                // to the listener unchanged.
                clickListener.onItemClicked(getAdapterPosition());
            }
        }
    }
}
