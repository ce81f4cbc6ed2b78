/*
 * Feeds a RecyclerView a fixed 36500 items, each drawn by a BiorhythmSin that receives the shared
 * birth date and its own position on binding. The birth date Calendar is held by reference and
 * returned as is by getDateOfBirth, so code that mutates it changes what later binds draw.
 */
package net.sollelio.biorhythm;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import net.sollelio.canchi.lunarsolar.SolarDate;

public class BiorhythmAdapter extends RecyclerView.Adapter {
    private Calendar dateOfBirth; // Ngày sinh
    private BiorhythmRecycler.ListenerValueChange listenerValueChange;

    BiorhythmAdapter(){
        dateOfBirth = Calendar.getInstance();
        //default birth date is 01/01/2000
        setDateOfBirth(1,1,2000);
    }

    /**
     * Replaces the Calendar with one built through SolarDate; the constructor's default goes
     * through here.
     */
    private void setDateOfBirth(int date, int month, int year) {
        SolarDate lsd = new SolarDate(date, month, year);
        dateOfBirth =lsd.toCalendaer();
    }

    /**
     * Keeps the caller's object, so the caller's later changes reach this adapter.
     */
    void setDateOfBirth(Calendar date) {
        this.dateOfBirth = date;
    }
    Calendar getDateOfBirth(){
        return dateOfBirth;
    }

    void setListenerValueChange(BiorhythmRecycler.ListenerValueChange listener) {
        this.listenerValueChange = listener;
    }

    @Override
    public ViewHolderSin onCreateViewHolder(final ViewGroup parent,
                                                final int viewType) {
        // Every item uses this one layout, so viewType is not consulted.
        BiorhythmSin sin = new BiorhythmSin(parent.getContext());
        return new ViewHolderSin(sin);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recycler,
                                 final int position) {
        ((ViewHolderSin)recycler).getBiorhythmSin().bindData(dateOfBirth, position);
    }

    @Override
    public int getItemCount() {
        return 36500;
    }

    class ViewHolderSin extends RecyclerView.ViewHolder {

        final BiorhythmSin biorhythmSin;

        ViewHolderSin(BiorhythmSin biorhythmSin) {
            super(biorhythmSin);
            this.biorhythmSin = biorhythmSin;
        }

        BiorhythmSin getBiorhythmSin() {
            return biorhythmSin;
        }
    }

}
