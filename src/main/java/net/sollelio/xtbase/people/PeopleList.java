/*
 * Holds the people list in the static PEOPLES and keeps it in the storage file peoples.json as
 * JSON shaped {"listpeople":[{"id","name","birthday","gender"}, ...]}. saveJson rewrites the whole
 * file from the list, and loadJson replaces the list from the file. The edit fragment and the list
 * adapter both change PEOPLES directly and call saveJson afterwards.
 */
package net.sollelio.xtbase.people;

import java.util.ArrayList;
import java.util.List;

import net.sollelio.xtbase.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeopleList {

    private final static String m_id = "id";
    private final static String m_name = "name";
    private final static String m_birthday = "birthday";
    private final static String m_gender = "gender";
    private final static String m_root = "listpeople";


    /**
     * Entries are changed in place by other classes, so their changes reach the file only when
     * saveJson is called.
     */
    static final List<People> PEOPLES = new ArrayList<>();

    static public class People {

        String name;
        String date;
        /**
         * ID stays -1 unless set; gender true is shown as Male by the edit fragment and the
         * adapter.
         */
        int ID = -1;
        boolean gender = true;
        public People(String name, String date) {
            this.name = name;
            this.date = date;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public boolean isGender() {
            return gender;
        }

        public void setGender(boolean gender) {
            this.gender = gender;
        }
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

    }

    static void saveJson() throws JSONException {
        JSONObject rootJson = new JSONObject();
        JSONArray listArray = new JSONArray();
        for (People peo : PEOPLES) {

            JSONObject itemJson = new JSONObject();

            itemJson.put(m_id, peo.getID());
            itemJson.put(m_name, peo.getName());
            itemJson.put(m_birthday, peo.getDate());
            itemJson.put(m_gender, peo.isGender());

            listArray.put(itemJson);
        }
        rootJson.put(m_root, listArray);
        String jsonstr = rootJson.toString();
        common.writeStringStorage("peoples.json",jsonstr);
    }

    static void loadJson() {
        final String peoples_json = common.readStringStorage("peoples.json");
        try {
            JSONObject jsonObject = new JSONObject(peoples_json);
            JSONArray listArray = jsonObject.getJSONArray(m_root);
            // The list is cleared only after the root array is found, so unparseable text or a
            // missing listpeople array leaves PEOPLES untouched; a bad item later on leaves only
            // the items read before it.
            PEOPLES.clear();
            for (int index = 0; index < listArray.length(); index++) {
                JSONObject item = listArray.getJSONObject(index);
                People newpeo = new PeopleList.People(item.getString(m_name), item.getString(m_birthday));
                newpeo.setGender(item.getBoolean(m_gender));
                newpeo.setID(item.getInt(m_id));
                PEOPLES.add(newpeo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
