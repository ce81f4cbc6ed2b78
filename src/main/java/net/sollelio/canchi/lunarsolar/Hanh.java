/*
 * Ids 1–5 name the Hanh values, with slot 0 of m_hanh a placeholder. getSinhKhac(from, to) turns
 * two such ids into an index 0–4 of m_sinhkhac.
 */
package net.sollelio.canchi.lunarsolar;

public class Hanh {
	public static final int Hoa = 1;
	public static final int Tho = Hoa + 1;
	public static final int Kim = Tho +1;
	public static final int Thuy= Kim + 1;	
	public static final int Moc= Thuy + 1;
    public static final CharSequence[] m_hanh = {"No","Hỏa", "Thổ", "Kim", "Thủy", "Mộc"};
    public static final CharSequence[] m_amduong = {"Âm", "Dương"};
	
	
	public static final class SinhKhac{
		public static final int TuongHoa = 0;
		public static final int SinhXuat = 1;
		public static final int KhacXuat = 2;
		public static final int KhacNhap = 3;
		public static final int SinhNhap = 4;
	}
	public static final String[] m_sinhkhac = { "Tương Hòa", "Sinh Xuất", "Khắc Xuất", "Khắc Nhập", "Sinh Nhập"};
	
	public static final class AmDuong{
		public static int Am = 0;
		public static int Duong = Am + 1;
	}
    public static CharSequence get(int id)
	{ return m_hanh[id];}	
    public static String getSinhKhac(int id)
	{ return m_sinhkhac[id];}
	
	public static CharSequence getAmDuong(int id)
	{ return m_amduong[id];}
	
	 /**
     * Tinh Sinh Khac giua hai hanh, tinh tu 0 (Tuong Hoa)
     * @param fromHanh
     * @param toHanh
     * @return
     */
    public static int getSinhKhac(int fromHanh, int toHanh)
    {
    	int rs = 0;
    	// Takes the difference mod 5 without using %: from Kim (3) to Hoa (1) gives -2 + 5 = 3,
    	// and equal ids give 0. Valid ids 1–5 always yield 0–4.
    	rs = toHanh - fromHanh;
    	if( toHanh >= fromHanh)
    		return rs;
    	else // nho hon
    		return rs + 5;
    }
}
