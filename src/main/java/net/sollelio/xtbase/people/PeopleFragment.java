/*
 * Builds the people tab. Each time the view is created it calls PeopleList.loadJson, wraps
 * PeopleList.PEOPLES in a PeopleRecyclerViewAdapter and points the add button at that adapter's
 * AddNew. The interaction listener comes from the host activity in onAttach and is dropped in
 * onDetach. Because onAttach runs before onCreateView, the adapter gets the host's listener, or
 * null when the host does not implement the interface.
 */
package net.sollelio.xtbase.people;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.sollelio.xtbase.R;

/**
 * The people tab: the list saved in peoples.json, with a button that adds a person.
 */
public class PeopleFragment extends Fragment {

    public PeopleRecyclerViewAdapter peopleRecyclerViewAdapter;
    private OnListFragmentInteractionListener mListener;

    public PeopleFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_people_list, container, false);

        // Loading first means the adapter is built over PEOPLES as it stands after loading. Every
        // recreation of the view loads again and builds a new adapter.
        PeopleList.loadJson();
        peopleRecyclerViewAdapter = new PeopleRecyclerViewAdapter(PeopleList.PEOPLES, mListener, getActivity(), getActivity());
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setAdapter(peopleRecyclerViewAdapter);

        view.findViewById(R.id.fab_addpeople).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                peopleRecyclerViewAdapter.AddNew();
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without this interface leaves mListener null, and the adapter is then given null.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callbacks the host activity implements: one for picking a person in the list and one for
     * editing that person.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(PeopleList.People item);

        void EditAction(PeopleList.People item);
    }
}
