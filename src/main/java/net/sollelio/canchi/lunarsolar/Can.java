/*
 * Ids 1–10 index two label arrays whose slot 0 holds the placeholder "No". The methods convert
 * between ids and labels, wrap ids round the ten-step cycle, and map an id to a Hanh constant.
 */
package net.sollelio.canchi.lunarsolar;

public class Can {
	public static final int Giap = 1;
	public static final int At = Giap +1;
	public static final int Binh = At + 1; 
	public static final int Dinh = Binh + 1;
	public static final int Mau = Dinh + 1;
	public static final int Ky = Mau +1;
	public static final int Canh = Ky + 1;
	public static final int Tan = Canh + 1;
	public static final int Nham = Tan + 1;
	public static final int Quy =  Nham + 1;	
	
	public static final String[] m_cantext	= {"No","Giáp", "Ất", "Bính", "Đinh", "Mậu","Kỷ",
        "Canh","Tân","Nhâm","Quý"};
	public static final String[] m_cantextascii	= {"No","giap", "at", "binh", "dinh", "mau","ky",
        "canh","tan","nham","quy"};
	
	public static CharSequence get(int id)
	{ return m_cantext[id];}	
	/**
	 * The search starts at slot 0, so "No" returns 0, and anything unmatched returns -1; getascii
	 * works the same way on the unaccented labels.
	 */
	public static int get(CharSequence s)
	{
		int rs = 0;
		for (String c : m_cantext)
		{
			if(c.contentEquals(s)) return rs;
			rs++;
		}
		return -1;
	}
    public static CharSequence getascii(int id)
    { return m_cantextascii[id];}
    public static int getascii(CharSequence s)
    {
        int rs = 0;
        for (String c : m_cantextascii)
        {
            if(c.contentEquals(s)) return rs;
            rs++;
        }
        return -1;
    }
	
	
	
	
	/**
	 * Tính can cho các ngày từ 1 - 60
	 */
	static public int get60can(int rs)
	{
		// 60 maps to 10 and 11 maps to 1; only positive input gives a result in 1–10.
		rs = rs%10;
		return (rs ==0)? 10 : rs;
	}  
	static public int getAmDuong(int canId)
	{
		// Odd ids give 1 and even ids give 0.
		return canId%2;
	}
    static public int countInDecrease(int canId, int count)
    {
        // floorMod keeps negative counts in range: Giap (1) with count -3 gives floorMod(-2, 10) =
        // 8.
        int rs = Math.floorMod(canId + count, 10);
        return (rs !=0)? rs : 10;
    }
	static public int Next(int canId)
	{
		int rs = canId + 1;
		return (rs <=10)	?  rs : 1;
	}
	static public int Pre(int canId)
	{
		int rs = canId - 1;
		return (rs < 1)? 10 : rs ;
	}
		
	// Can của tháng theo can năm
	public static int getCanThang(int canNam,int thang)
	{
		// Months 1–4 start from 2·thang+1 and months 5–9 from 2·thang−9, while months above 9 keep
		// 1. Adding canNam−1 and subtracting 10 once keeps the result in 1–10 for canNam 1–10,
		// e.g. canNam 3 with thang 2 gives 5 + 2 = 7.
		int rs = 1;
		if(thang <=4){
			rs = thang * 2 + 1;}
        else if (thang <=9){
            rs = (thang * 2 - 9);}
		// CAN NAM
		rs = rs + (canNam -1);
		return (rs >10)? rs - 10 : rs;
	}
	
	public static int getHanh(int canId)
	{
		// Unknown ids give 0, which matches no Hanh constant.
		return switch (canId) {
            case 1, 2 -> Hanh.Moc;
            case 3, 4 -> Hanh.Hoa;
            case 5, 6 -> Hanh.Tho;
            case 7, 8 -> Hanh.Kim;
            case 9, 10 -> Hanh.Thuy;
            default -> 0;
        };
	}
}
