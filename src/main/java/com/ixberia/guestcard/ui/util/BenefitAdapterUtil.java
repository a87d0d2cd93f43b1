package com.ixberia.guestcard.ui.util;

import android.content.Context;
import android.view.View;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.functional.Function;
import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.ui.adapter.viewHolder.BenefitViewHolder;
import com.ixberia.guestcard.util.Converter;
import com.ixberia.guestcard.util.ResourceUtil;
import com.ixberia.guestcard.util.SystemHelper;

import java.text.NumberFormat;

/**
 * Fills a benefit row, shared by the flat lists and the grouped sections.
 */
public final class BenefitAdapterUtil {

    private BenefitAdapterUtil() {
    }

    /**
     * Title, reduced price, banner and the distance from the retriever (in metres). Without a
     * retriever or a distance the distance container is hidden.
     */
    public static void fill(final BenefitViewHolder holder, final Benefit benefit, final Function<Benefit, Float> distanceRetriever) {
        final Context context = holder.itemView.getContext();
        holder.getTitle().setText(benefit.getTitle());
        holder.getPrice().setText(Converter.toEuro(context, benefit.getPriceReduced()));
        ResourceUtil.loadImageInto(benefit.getBanner(), holder.getImage(), null, R.drawable.banner_default);

        final Float distance = distanceRetriever != null ? distanceRetriever.apply(benefit) : null;
        if (distance != null) {
            holder.getDistance().setText(toDistance(context, distance));
            holder.getDistanceContainer().setVisibility(View.VISIBLE);
        } else {
            holder.getDistanceContainer().setVisibility(View.GONE);
        }
    }

    /** Metres below one kilometre, else kilometres with one decimal: "850 m", "1.2 km". */
    private static String toDistance(final Context context, final float metres) {
        final NumberFormat format = NumberFormat.getInstance(SystemHelper.getLocale(context));
        if (metres < 1000) {
            format.setMaximumFractionDigits(0);
            return format.format(metres) + " m";
        }
        format.setMinimumFractionDigits(1);
        format.setMaximumFractionDigits(1);
        return format.format(metres / 1000) + " km";
    }
}
