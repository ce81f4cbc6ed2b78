package net.sollelio.canchi;

//Dinh nghia sao

public class StarDef {
    /*Co tot hay khong*/
    public boolean isGood;
    /*Tên sao*/
    public String name;
    /*Mo ta chi tiet*/
    public String des;
    /*Muc do diem*/
    public int point;
    /*Id sao*/
    public int id;
    /*Ngu hanh*/
    public int element;
    /*Dau or du*/
    public String sign;


    // Khoi tao
    public StarDef() {
        // Fields are public and mutable; isGood starts false.
        name = "";
        des = "";
        point = 0;
        id = 0;
        element = -1;//Khong xac dinh

        sign = "";
    }
}
