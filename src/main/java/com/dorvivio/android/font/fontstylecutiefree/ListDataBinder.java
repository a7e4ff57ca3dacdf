/*
 * Supplies the rows of a list, each a text view showing a font's display name drawn in that same
 * font from the assets fonts folder.
 */
package com.dorvivio.android.font.fontstylecutiefree;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Pairs each font file in files with the display name at the same index in names, so names must
 * be at least as long as files.
 */
public class ListDataBinder extends BaseAdapter {

	LayoutInflater inflater;
	private String files[];
	private String names[];

	
	private Context mContext;

	public ListDataBinder(Context context, String[] files,String[] names) {
		super();
		
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.files = files;
		this.names = names;
		this.mContext = context;
	}

	@Override
	public int getCount() {

		// The row count follows files; names is only read by index.
		return files.length;
	}

	@Override
	public Object getItem(int index) {

		return null;
	}

	@Override
	public long getItemId(int index) {

		return 0;
	}

	/**
	 * This holds the holder of the row most recently bound, and is overwritten on each getView
	 * call.
	 */
	ViewHolder holder;

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {

		View rowview = convertView;

		// A new row is inflated and its text view cached in the tag, so a recycled row skips
		// findViewById.
		if (rowview == null) {
			rowview = inflater.inflate(R.layout.list_row, null);
			holder = new ViewHolder();
			holder.tv = (TextView) rowview.findViewById(R.id.tvCategory);
			rowview.setTag(holder);
		} else {
			holder = (ViewHolder) rowview.getTag();
		}

		// The typeface is built from the asset on every call, including for recycled rows.
		Typeface type = Typeface.createFromAsset(this.mContext.getAssets(),"fonts" + "/" + files[index]);
		holder.tv.setTypeface(type);
		holder.tv.setText(names[index]);
		

		return rowview;
	}

	static class ViewHolder {
		TextView tv;
	}

}
