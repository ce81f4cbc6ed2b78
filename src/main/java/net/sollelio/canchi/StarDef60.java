package net.sollelio.canchi;

//Bo sung them thong tin xung, tu hinh
public class StarDef60 extends StarDef {
    public int XungChi1;// chi xung
    public int XungChi2;// chi xung

    public int XungCan1;// can xung
    public int XungCan2;// can xung
    public int XungCan3;// can xung
    public int XungCan4;// can xung
    public int XungCan5;// can xung
    public int TuHinh1;// Tu hinh
    public int TuHinh2;// Tu hinh

    /**
     * Zeroes all nine clash and tu hinh indexes, which PersonInfo.isXungWith compares against a
     * 60-cycle index.
     */
    public void initXung() {
        XungChi1 = 0;
        XungChi2 = 0;

        XungCan1 = 0;
        XungCan2 = 0;
        XungCan3 = 0;
        XungCan4 = 0;
        XungCan5 = 0;
        TuHinh1 = 0;
        TuHinh2 = 0;
    }
}
