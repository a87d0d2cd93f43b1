/*
 * Rows come from ArrayAdapter's list, and each row's DetailRow.Type ordinal serves as its view
 * type. onCreateViewHolder splits them into two layouts: desc_value rows get a label and value
 * pair, every other type a single text view. Binding styles the text by row type and passes text
 * rows to the shared click listener, while label and value rows get no click listener here.
 */
package com.ixberia.guestcard.ui.adapter;

import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.databinding.ItemDescValueBinding;
import com.ixberia.guestcard.databinding.ItemDetailTextBinding;
import com.ixberia.guestcard.ui.adapter.items.DetailRow;

import java.util.List;

/**
 * Shows the rows of a details screen: headers, plain and HTML text, label and value pairs, and
 * rows that open something (e-mail, phone, web, map, PDF, image) when tapped.
 */
public class DetailTextAdapter extends ArrayAdapter<DetailRow, RecyclerView.ViewHolder> {

    public DetailTextAdapter(final List<DetailRow> rows, final OnItemClickListener<DetailRow, RecyclerView.ViewHolder> listener) {
        super(rows, listener);
    }

    @Override
    public int getItemViewType(final int position) {
        // onCreateViewHolder compares this ordinal against desc_value's ordinal, so both sides
        // stay in step even if the enum is reordered.
        return getItem(position).getType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == DetailRow.Type.desc_value.ordinal()) {
            return new DescValueViewHolder(ItemDescValueBinding.inflate(getLayoutInflater(parent.getContext()), parent, false));
        }
        return new TextViewHolder(ItemDetailTextBinding.inflate(getLayoutInflater(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final DetailRow row = getItem(position);
        if (holder instanceof DescValueViewHolder) {
            final ItemDescValueBinding binding = ((DescValueViewHolder) holder).binding;
            binding.desc.setText(row.getText());
            // The value may be any object; a null value clears the field instead of showing the
            // word null, which String.valueOf would produce.
            binding.value.setText(row.getValue() == null ? null : String.valueOf(row.getValue()));
            return;
        }
        final ItemDetailTextBinding binding = ((TextViewHolder) holder).binding;
        final boolean header = row.getType() == DetailRow.Type.header;
        binding.title.setTypeface(null, header ? Typeface.BOLD : Typeface.NORMAL);
        // HTML is parsed only for infoHtml rows that have text, and a null text falls to the plain
        // branch; LinkMovementMethod makes links in the parsed text tappable.
        if (row.getType() == DetailRow.Type.infoHtml && row.getText() != null) {
            binding.title.setText(Html.fromHtml(row.getText()));
            binding.title.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.title.setText(row.getText());
        }
        // Color follows the row's role: rows that open something get the accent color, headers the
        // primary color, and info and infoHtml rows black. For example, a header is never counted
        // as opening, so it always gets colorPrimary.
        final boolean opens = !header && row.getType() != DetailRow.Type.info && row.getType() != DetailRow.Type.infoHtml;
        binding.title.setTextColor(ContextCompat.getColor(binding.title.getContext(),
                opens ? R.color.colorAccent : header ? R.color.colorPrimary : android.R.color.black));
        // Every text row goes to the listener, which picks the types it opens: the station list
        // opens a day from its info rows.
        setClickListener(binding.getRoot(), row, holder, position);
    }

    /**
     * Holder for every type except desc_value, bound to the single-text layout.
     */
    static class TextViewHolder extends RecyclerView.ViewHolder {
        final ItemDetailTextBinding binding;

        TextViewHolder(final ItemDetailTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class DescValueViewHolder extends RecyclerView.ViewHolder {
        final ItemDescValueBinding binding;

        DescValueViewHolder(final ItemDescValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
