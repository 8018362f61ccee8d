package com.welnevio.comp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welnevio.comp.R;
import com.welnevio.comp.data.Bill;

import java.util.List;

/**
 * Builds one row_bills row for each Bill, showing its number and note. Rows come from the list
 * given to the constructor, read by position.
 */
public class BillListAdapter extends ArrayAdapter<Bill> {
    private List<Bill> bills;
    private Context context;

    public BillListAdapter(List<Bill> list, Context context) {
        super(context, R.layout.row_bills, list);
        this.context = context;
        this.bills = list;
    }

    /**
     * A new row is inflated on every call, and the recycled convertView is not reused. position
     * must be a valid index into bills.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(this.context).inflate(R.layout.row_bills, parent, false);
        TextView txtNum = row.findViewById(R.id.txtNum);
        TextView txtNote = row.findViewById(R.id.txtNote);
        Bill bill = this.bills.get(position);
        txtNum.setText(bill.getNum());
        txtNote.setText(bill.getNote());
        return row;
    }
}
