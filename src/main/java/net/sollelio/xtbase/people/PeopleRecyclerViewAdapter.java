/*
 * Shows each person as a row with the name and a line of gender plus birth date, and wires three
 * actions per row. The delete icon asks for confirmation, removes the person from
 * PeopleList.PEOPLES, refreshes and saves. The edit icon passes the person to the activity's
 * EditAction, and a tap elsewhere on the row goes to mListener. AddNew opens the date dialog and,
 * on confirmation, appends an unnamed person and saves. Deleting works on PEOPLES and adding on
 * mPeoples, while saveJson writes PEOPLES, so the two agree only when the adapter is built with
 * PeopleList.PEOPLES itself.
 */
package net.sollelio.xtbase.people;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.sollelio.canchi.lunarsolar.SolarDate;
import net.sollelio.xtbase.R;
import net.sollelio.xtbase.StaticGlobal;
import net.sollelio.xtbase.common;
import net.sollelio.xtbase.dialogchoosedate.DialogChooseDate;

import org.json.JSONException;

/**
 * {@link RecyclerView.Adapter} that can display a {@link PeopleList.People} and makes a call to the
 * specified {@link PeopleFragment.OnListFragmentInteractionListener}.
 */
public class PeopleRecyclerViewAdapter extends RecyclerView.Adapter<PeopleRecyclerViewAdapter.ViewHolder> {

    private final List<PeopleList.People> mPeoples;
    private final PeopleFragment.OnListFragmentInteractionListener mListener;
    private Context context;
    public Activity activity;

    /**
     * items is kept by reference, so changes made through the adapter change the caller's list.
     */
    PeopleRecyclerViewAdapter(List<PeopleList.People> items, PeopleFragment.OnListFragmentInteractionListener listener,
                              Context context, Activity activity) {
        mPeoples = items;
        mListener = listener;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_people, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mPeoples.get(position);
        holder.mHoten.setText(mPeoples.get(position).name);
        // Example: a person with gender true shows the dialog_Male string, then " - ", then the
        // stored date text.
        String genderAndDate = context.getString(mPeoples.get(position).isGender() ? R.string.dialog_Male : R.string.dialog_FeMale)
                + " - " + mPeoples.get(position).getDate();
        holder.mNgaysinh.setText(genderAndDate);

        // Listeners are set again on every bind and read holder.mItem, so a recycled row acts on
        // the person currently bound to it.
        holder.mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.deleteprofile)
                        .setMessage(context.getString(R.string.areyousuredelete) + holder.mHoten.getText())
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // People does not override equals, so this removes that exact
                                // object; notifyDataSetChanged then rebinds every row.
                                PeopleList.PEOPLES.remove(holder.mItem);
                                PeopleRecyclerViewAdapter.this.notifyDataSetChanged();
                                try {
                                    PeopleList.saveJson();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .create()
                        .show();
            }
        });
        holder.mEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing goes to the activity passed in, not to mListener, and does nothing
                // unless that activity implements the listener interface.
                if (activity instanceof PeopleFragment.OnListFragmentInteractionListener) {
                    ((PeopleFragment.OnListFragmentInteractionListener) activity).EditAction(holder.mItem);
                }

            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onListFragmentInteraction(holder.mItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPeoples.size();
    }

    /**
     * Caches the row's views; mItem is the person last bound to the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        final TextView mHoten;
        final TextView mNgaysinh;
        final ImageView mEdit;
        final ImageView mDel;

        PeopleList.People mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;


            mHoten = view.findViewById(R.id.hoten);
            mNgaysinh = view.findViewById(R.id.ngaysinh);
            mEdit = view.findViewById(R.id.icoEdit);
            mDel = view.findViewById(R.id.icoDel);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mHoten.getText() + "'";
        }
    }




    public void AddNew(){
        DialogChooseDate.NoticeDialogListener dialogListener = new DialogChooseDate.NoticeDialogListener() {
            @Override
            public void onDialogPositiveClick(DialogFragment dialog) {
                DialogChooseDate dis = (DialogChooseDate) dialog;
                StaticGlobal.mCurrentDay.toLunar(dis.pdlChooseDate.mCurday.mSolarDate, context);
                // New people start with the Noname string as their name, plus the chosen date and
                // gender.
                PeopleList.People pp = new PeopleList.People(context.getString(R.string.Noname), dis.pdlChooseDate.mCurday.mSolarDate.toStringDate());
                pp.setGender(dis.pdlChooseDate.mGioitinh);
                // The timestamp is narrowed to int, keeping only its low 32 bits, and used as the
                // ID.
                pp.setID((int) common.getTimeStamp());
                mPeoples.add(pp);
                PeopleRecyclerViewAdapter.this.notifyDataSetChanged();
                try {
                    PeopleList.saveJson();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onDialogNegativeClick(DialogFragment dialog) {

            }};

        DialogChooseDate newFragment = new DialogChooseDate();
        newFragment.mTitle = context.getString(R.string.chonngaysinh) + " ?";
        newFragment.m_show_namnu = View.VISIBLE;
        newFragment.setContext(context);
        newFragment.setPdlDate(new SolarDate(true));
        newFragment.mListener = dialogListener;
        // context must be an AppCompatActivity here, or the cast throws ClassCastException.
        newFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "PDL");

    }


}
