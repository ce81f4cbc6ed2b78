/*
 * Hosts the app's screens in one fragment container, swapping between the chart, the people list,
 * the edit form and a help page. Both the bottom navigation and the callbacks from the people
 * fragments lead to methods that replace the container's fragment. whatviewnow records which
 * screen was last shown, so reselecting its tab does nothing. peopleview carries the person picked
 * from the list into each new chart fragment.
 */
package net.sollelio.biorhythm;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.sollelio.xtbase.common;
import net.sollelio.xtbase.help.CommonView;
import net.sollelio.xtbase.people.EditPeopleFrag;
import net.sollelio.xtbase.people.PeopleFragment;
import net.sollelio.xtbase.people.PeopleList;

public class NSHActivity extends AppCompatActivity
        implements
        PeopleFragment.OnListFragmentInteractionListener,
        EditPeopleFrag.OnListFragmentSaveEditPeople {



    PeopleFragment fragment;
    PeopleList.People peopleview;
    EditPeopleFrag editPeopleFrag;

    /**
     * CreateNSH sets nsh, FragmentPeople and EditPeople set hoso, and ShowHelp sets help.
     */
    whatview whatviewnow = whatview.nsh;

    enum whatview {nsh, hoso, help}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nsh);
        BottomNavigationView navView = findViewById(R.id.navigation);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        CreateNSH();

    }


    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == R.id.navigation_home) {
                // Returning true keeps the tab selected even when nothing is replaced. Because
                // EditPeople also sets hoso, tapping the people tab from the edit form does not go
                // back to the list.
                if(whatviewnow == whatview.nsh) return true;
                CreateNSH() ;
                return true;
            }
            if (itemId == R.id.navigation_people) {
                if(whatviewnow == whatview.hoso) return true;
                FragmentPeople() ;
                return true;
            }
            if (itemId == R.id.navigation_help) {
                if(whatviewnow == whatview.help) return true;
                ShowHelp();
                return true;
            }
            return false;
        }
    };

    /**
     * Puts the help screen's settings into a bundle through CommonView's setters (white
     * background, text-file mode, the bundled nsh.html and a title), then lets CommonView swap it
     * in.
     */
    public void ShowHelp() {
        whatviewnow=whatview.help;

        Bundle bundle = new Bundle();

        CommonView.setCMV_backgroundcolor(Color.WHITE, bundle);
        CommonView.setCMV_whatview(CommonView.Params.VIEW_TEXT_FILE, bundle);
        CommonView.setCMV_filename("nsh.html", bundle);
        CommonView.setCMV_title("Tìm hiểu nhịp sinh học ", bundle);

        CommonView.FragementReplace(getSupportFragmentManager(), bundle, R.id.nsh_fragment);
    }



    @Override
    public void onListFragmentInteraction(PeopleList.People item) {
        ViewNSH(item);
    }

    @Override
    public void EditAction(PeopleList.People item) {
        EditPeople(item);
    }

    @Override
    public void OnSavePeople() {
        // After a save, the people list is shown again as a new fragment.
        FragmentPeople() ;
    }


    void CreateNSH() {

        whatviewnow = whatview.nsh;

        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();

        BiorhythmFragment nshFragment = new BiorhythmFragment();

        // peopleview is null until a person is picked from the list, so a chart built before then
        // gets null.
        nshFragment.people = peopleview;


        fragmentTransaction.replace(R.id.nsh_fragment, nshFragment);
        fragmentTransaction.commit();

    }

    public void FragmentPeople() {
        whatviewnow = whatview.hoso;

        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();


        fragment = new PeopleFragment();

        // Both replaces run in order within one transaction, so the people list is what ends up in
        // the container.
        fragmentTransaction.replace(R.id.nsh_fragment, new BiorhythmFragment());
        fragmentTransaction.replace(R.id.nsh_fragment, fragment);


        fragmentTransaction.commit();
    }


    void ViewNSH(PeopleList.People people) {

        this.peopleview=people;
        // Shows the chosen name and date as a popup before opening the chart.
        common.ShowPopup(people.getName() + " | " + people.getDate());

        CreateNSH();
    }

    void Add() {
        // Acts on the list fragment made by the latest FragmentPeople call.
        fragment.peopleRecyclerViewAdapter.AddNew();
    }


    public void EditPeople(PeopleList.People item) {
        whatviewnow = whatview.hoso;

        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();


        editPeopleFrag = new EditPeopleFrag();
        // The person reaches EditPeopleFrag through a static setter, not through the new instance.
        EditPeopleFrag.setPeople(item);

        fragmentTransaction.replace(R.id.nsh_fragment, editPeopleFrag);

        fragmentTransaction.commit();

    }


}
