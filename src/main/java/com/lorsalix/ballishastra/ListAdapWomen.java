/*
 * Binds the list of women rows from DataHandler to rows built from the shared listadap layout: the
 * body part as the title, the effect as the text, and an image picked by list position from
 * women-specific drawables. getView inflates and looks up the views only for a new row, and keeps
 * them in a ViewHolder tag so recycled rows skip the lookups. Exceptions while binding are
 * swallowed, and the row is returned in whatever state it reached.
 */
package com.lorsalix.ballishastra;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListAdapWomen extends ArrayAdapter<HashMap<String, Object>> {
	private final Activity context;
	/**
	 * The same list backs the superclass; getView indexes it directly, so its order must match the
	 * image chain below.
	 */
	private final ArrayList<HashMap<String, Object>> rows;

	/**
	 * Only body and effect are read, and they match the keys written by getwomen.
	 */
	String body = "bodypart", id = "ID", effect = "effect";

	public ListAdapWomen(Activity context, ArrayList<HashMap<String, Object>> rows) {
		super(context, R.layout.listadap, rows);
		this.context = context;
		this.rows = rows;
	}

	static class ViewHolder {
		public TextView title, data;
		public ImageView im;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowview = convertView;
		try {
			System.out.println("po" + String.valueOf(position));

			// A recycled row already holds its ViewHolder, so inflation and findViewById run once
			// per new row.
			if (rowview == null) {
				LayoutInflater inflater = context.getLayoutInflater();
				rowview = inflater.inflate(R.layout.listadap, null);
				final ViewHolder viewHolder = new ViewHolder();
				try {
					viewHolder.title = (TextView) rowview
							.findViewById(R.id.textView1);

					viewHolder.im = (ImageView) rowview
							.findViewById(R.id.imageView1);

					viewHolder.data = (TextView) rowview
							.findViewById(R.id.textView2);

					rowview.setTag(viewHolder);

				} catch (Exception e) {
					return rowview;
				}

			}

			final ViewHolder holder = (ViewHolder) rowview.getTag();

			// Title and text come from the map at this position; a key with no value makes
			// toString throw, and the outer catch swallows it.
			holder.title.setText(rows.get(position).get(body).toString());
			holder.data.setText(rows.get(position).get(effect)
					.toString());
			// the row image is chosen by list position
			if (position == 0) {
				// Positions 0 to 17 follow the order in which the 18 women rows were inserted; for
				// example, position 3 is Breast and position 9 is Back. A higher position sets no
				// image, so a recycled row keeps its previous one.
				holder.im.setBackgroundResource(R.drawable.head);
			} else if (position == 1) {
				holder.im.setBackgroundResource(R.drawable.lefteye);
			} else if (position == 2) {
				holder.im.setBackgroundResource(R.drawable.righteye);
			} else if (position == 3) {
				holder.im.setBackgroundResource(R.drawable.breast);
			} else if (position == 4) {
				holder.im.setBackgroundResource(R.drawable.rightcheck);
			} else if (position == 5) {
				holder.im.setBackgroundResource(R.drawable.rightear);
			} else if (position == 6) {
				holder.im.setBackgroundResource(R.drawable.upperlip);
			} else if (position == 7) {
				holder.im.setBackgroundResource(R.drawable.lowerlip);
			} else if (position == 8) {
				holder.im.setBackgroundResource(R.drawable.lips);
			} else if (position == 9) {
				holder.im.setBackgroundResource(R.drawable.back);
			} else if (position == 10) {
				holder.im.setBackgroundResource(R.drawable.nails);
			} else if (position == 11) {
				holder.im.setBackgroundResource(R.drawable.palms);
			} else if (position == 12) {
				holder.im.setBackgroundResource(R.drawable.righthand);
			} else if (position == 13) {
				holder.im.setBackgroundResource(R.drawable.lefthand);
			} else if (position == 14) {
				holder.im.setBackgroundResource(R.drawable.fingers);
			} else if (position == 15) {
				holder.im.setBackgroundResource(R.drawable.knees);
			} else if (position == 16) {
				holder.im.setBackgroundResource(R.drawable.rightleg);
			} else if (position == 17) {
				holder.im.setBackgroundResource(R.drawable.toes);
			}

		} catch (Exception e) {

		}

		// Returned even when binding failed part way, so the list still receives this row view.
		return rowview;

	}

}
