/*
 * Supplies fixed lookup data for the lunar-calendar code. It holds Vietnamese name-and-description
 * strings, ruler tables of ints or of hyphen-joined number strings, hour labels, solar-term names
 * and coordinates, a block of packed integers, and one shared Hashtable, all built once when the
 * class loads. Each description entry is a single colon-separated string; the factory methods at
 * the end pick an entry by index, split it, and fill a new StarDef. The numbers in each ruler
 * table fall inside the index range of a description array, but no method here reads a ruler
 * table, so nothing here ties a ruler to an array.
 */
package net.sollelio.canchi;

import java.util.Hashtable;

/**
 * Every member is static and no method keeps state between calls, so the class works without an
 * instance and all callers share one copy of each table. The final keyword fixes only the array
 * references, not their contents: writing into an element of any of these public arrays changes
 * that element for every later reader in the same run.
 */
public class StaticData {

	/**
	 * Time zone of the lunar calendar, in hours from GMT.
	 */
	public static final int timezone = 7;

	/**
	 * Day names indexed by SolarDate.mDayOfWeek, 0 for Sunday to 6 for Saturday.
	 */
	public static final String[] arrayWeekdayVN = new String[] { "Chủ Nhật", "Thứ Hai", "Thứ Ba", "Thứ Tư", "Thứ Năm",
			"Thứ Sáu", "Thứ Bảy" };

	/**
	 * Nạp âm of each can-chi pair, by the same 1-based row as rulerLucthaphoagiap; row 0 is unused.
	 */
	public static final String[] arrayDesNguHanh60 = new String[] { "",
			"Hải Trung Kim", "Hải Trung Kim", "Lư Trung Hỏa", "Lư Trung Hỏa", "Đại Lâm Mộc", "Đại Lâm Mộc",
			"Lộ Bàng Thổ", "Lộ Bàng Thổ", "Kiếm Phong Kim", "Kiếm Phong Kim", "Sơn Đầu Hỏa", "Sơn Đầu Hỏa",
			"Giản Hạ Thủy", "Giản Hạ Thủy", "Thành Đầu Thổ", "Thành Đầu Thổ", "Bạch Lạp Kim", "Bạch Lạp Kim",
			"Dương Liễu Mộc", "Dương Liễu Mộc", "Tuyền Trung Thủy", "Tuyền Trung Thủy", "Ốc Thượng Thổ", "Ốc Thượng Thổ",
			"Tích Lịch Hỏa", "Tích Lịch Hỏa", "Tùng Bách Mộc", "Tùng Bách Mộc", "Trường Lưu Thủy", "Trường Lưu Thủy",
			"Sa Trung Kim", "Sa Trung Kim", "Sơn Hạ Hỏa", "Sơn Hạ Hỏa", "Bình Địa Mộc", "Bình Địa Mộc",
			"Bích Thượng Thổ", "Bích Thượng Thổ", "Kim Bạch Kim", "Kim Bạch Kim", "Phú Đăng Hỏa", "Phú Đăng Hỏa",
			"Thiên Hà Thủy", "Thiên Hà Thủy", "Đại Trạch Thổ", "Đại Trạch Thổ", "Thoa Xuyến Kim", "Thoa Xuyến Kim",
			"Tang Đố Mộc", "Tang Đố Mộc", "Đại Khê Thủy", "Đại Khê Thủy", "Sa Trung Thổ", "Sa Trung Thổ",
			"Thiên Thượng Hỏa", "Thiên Thượng Hỏa", "Thạch Lựu Mộc", "Thạch Lựu Mộc", "Đại Hải Thủy", "Đại Hải Thủy" };

	/**
	 * Three rows of 30 ints, each cell in 0..21, which is exactly the index range of the 22-entry
	 * arrayKhongMinhXuatHanh and so of createSaoKhongMinh. Row 0 repeats the 6-value cycle
	 * 3,4,5,2,1,0 five times and reaches only 0..5. Row 1 repeats the 8-value cycle
	 * 10,6,7,8,9,13,12,11 over 6..13, and row 2 is row 1 plus 8 in every cell, covering 14..21.
	 * Since 30 is not a multiple of 8, rows 1 and 2 stop partway through a cycle. Example: row 1,
	 * column 8 is 8 mod 8 = 0 steps into the cycle, giving 10, the same as column 0.
	 */
	public static final int ruler_XuathanhKhongMinh[][] = new int[][] { { 3, 4, 5, 2, 1, 0, 3, 4, 5, 2, 1, 0, 3, 4, 5, 2, 1, 0, 3,
			4, 5, 2, 1, 0, 3, 4, 5, 2, 1, 0 }, {
					10, 6, 7, 8, 9, 13, 12, 11, 10, 6, 7, 8, 9, 13, 12, 11, 10, 6, 7, 8, 9, 13, 12, 11, 10, 6, 7, 8, 9, 13 }, {
							18, 14, 15, 16, 17, 21, 20, 19, 18, 14, 15, 16, 17, 21, 20, 19, 18, 14, 15, 16, 17, 21, 20, 19, 18, 14, 15, 16,
							17, 21 },

	};

	/**
	 * 61 rows of 10 ints. Row 0 is all zeros and carries no data, which keeps rows 1..60 on
	 * 1-based numbering. Column 0 holds a value from 1 to 5, and that value is the same within
	 * each pair of rows 1-2, 3-4, up to 59-60, just as arrayDesNguHanh60 repeats each name for two
	 * rows. Columns 1..9 hold values from 1 to 60, or -1 in an empty slot. A -1 must be tested
	 * before a value is used as a 1-based row anywhere, since no row -1 exists. Example: row 5 is
	 * 5, 47, 23, five -1 slots, then 17 and 53.
	 */
	public static final int rulerLucthaphoagiap[][] = new int[][] { { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, { 3, 55, 19, 27, 57, -1, -1, -1, -1, -1 },
			{ 3, 56, 20, 28, 58, -1, -1, -1, -1, -1 }, { 1, 21, 9, 59, 29, -1, -1, -1, -1, -1 },
			{ 1, 22, 10, 30, 60, -1, -1, -1, -1, -1 }, { 5, 47, 23, -1, -1, -1, -1, -1, 17, 53 },
			{ 5, 48, 24, -1, -1, -1, -1, -1, -1, -1 }, { 2, 49, 13, 21, 51, -1, -1, -1, 43, 19 },
			{ 2, 50, 14, 22, 52, -1, -1, -1, -1, -1 }, { 3, 3, 27, 3, 33, -1, -1, -1, -1, -1 },
			{ 3, 4, 28, 4, 34, -1, -1, -1, -1, -1 }, { 1, 29, 17, 17, 47, -1, -1, -1, -1, -1 },
			{ 1, 30, 18, 18, 48, -1, -1, -1, -1, -1 }, { 4, 7, 55, -1, -1, -1, -1, -1, -1, -1 },
			{ 4, 8, 56, -1, -1, -1, -1, -1, -1, -1 }, { 2, 57, 21, -1, -1, -1, -1, -1, -1, -1 },
			{ 2, 58, 22, -1, -1, -1, -1, -1, -1, -1 }, { 3, 11, 35, 11, 41, -1, -1, -1, -1, -1 },
			{ 3, 12, 36, 12, 42, -1, -1, -1, -1, -1 }, { 5, 1, 37, 23, 53, -1, -1, -1, 31, 7 },
			{ 5, 2, 38, 24, 54, -1, -1, -1, -1, -1 }, { 4, 15, 3, 7, 37, -1, -1, -1, -1, -1 },
			{ 4, 16, 4, 8, 38, -1, -1, -1, -1, -1 }, { 2, 5, 29, 19, 29, 59, 49, -1, -1, -1 },
			{ 2, 6, 30, 20, 30, 60, 50, -1, -1, -1 }, { 1, 43, 31, -1, -1, -1, -1, -1, -1, -1 },
			{ 1, 44, 32, -1, -1, -1, -1, -1, -1, -1 }, { 5, 9, 45, 1, 31, -1, -1, -1, -1, -1 },
			{ 5, 10, 46, 2, 32, -1, -1, -1, -1, -1 }, { 4, 23, 11, 3, 23, -1, -1, -1, 41, 53 },
			{ 4, 24, 12, 4, 24, -1, -1, -1, -1, -1 }, { 3, 25, 49, 27, 57, -1, -1, -1, 55, 19 },
			{ 3, 26, 50, 28, 58, -1, -1, -1, -1, -1 }, { 1, 51, 39, 9, 59, -1, 29, -1, -1, -1 },
			{ 1, 52, 40, 10, 30, 60, -1, -1, -1, -1 }, { 5, 17, 53, -1, -1, -1, -1, -1, -1, -1 },
			{ 5, 18, 54, -1, -1, -1, -1, -1, -1, -1 }, { 2, 19, 43, 21, 51, -1, -1, -1, -1, -1 },
			{ 2, 20, 44, 22, 52, -1, -1, -1, -1, -1 }, { 3, 57, 33, 3, 33, -1, -1, -1, -1, -1 },
			{ 3, 58, 34, 4, 34, -1, -1, -1, -1, -1 }, { 1, 59, 47, 17, 47, -1, -1, -1, 29, -1 },
			{ 1, 60, 48, 18, 48, -1, -1, -1, -1, -1 }, { 4, 25, 37, -1, -1, -1, -1, -1, 7, 55 },
			{ 4, 26, 38, -1, -1, -1, -1, -1, -1, -1 }, { 2, 27, 51, -1, -1, -1, -1, -1, -1, -1 },
			{ 2, 28, 52, -1, -1, -1, -1, -1, -1, -1 }, { 3, 41, 5, 11, 41, -1, -1, -1, -1, -1 },
			{ 3, 42, 6, 12, 42, -1, -1, -1, -1, -1 }, { 5, 31, 7, 23, 53, -1, -1, -1, -1, -1 },
			{ 5, 32, 8, 24, 54, -1, -1, -1, -1, -1 }, { 4, 45, 33, 7, 37, -1, -1, -1, -1, -1 },
			{ 4, 46, 34, 8, 38, -1, -1, -1, -1, -1 }, { 2, 35, 59, 19, 29, 5, 49, 59, -1, -1 },
			{ 2, 36, 60, 20, 30, 50, 60, -1, -1, -1 }, { 1, 13, 1, -1, -1, -1, -1, -1, 31, 43 },
			{ 1, 14, 2, -1, -1, -1, -1, -1, -1, -1 }, { 5, 39, 15, 1, 31, -1, -1, -1, -1, -1 },
			{ 5, 40, 16, 2, 32, -1, -1, -1, -1, -1 }, { 4, 53, 41, 33, 53, 3, 23, -1, -1, -1 },
			{ 4, 54, 42, 4, 24, 34, 54, -1, -1, -1 } };

	/**
	 * 24 entries, read by createSaoPhucDuc with a 0-based index from 0 to 23. Twelve carry the
	 * flag A and twelve carry B; entry 0 is A and entry 1 is B. Each entry holds exactly two
	 * colons, one after the name and one after the flag, and the description itself has none. That
	 * matters because createSaoPhucDuc splits without a limit, so a colon added inside a
	 * description would end the text stored in des at that point.
	 */
	public static final String[] arrayVongSaoPhucDuc = new String[] {
			"PHÚC ĐỨC:A:Tốt, đại cát. Chủ về phúc tài lộc, Cửa chính của nhà có Phúc đức chiếu thì mọi sự thuận lơi, nhân khẩu tăng, kinh tế phát triển, sự nghiệp thành đạt.",
			"ÔN HOÀNG:B:Xấu, chủ về bệnh tật. Nhà đặt cửa vào phương vị này hao người tốn của, kinh tế khó khăn, sự nghiệp khó thành, dễ thị phi",
			"TẤN TÀI:A:Tốt. Chủ về tiền của, Hướng cửa được này chiếu vào thì tăng nhân khẩu điền trạch thịnh đạt, có tài có danh, kinh tế thịnh đạt",
			"TRƯỜNG BỆNH:B:Xấu. Chủ về bệnh tật. Nhà có này chiếu tới thì dễ sinh bệnh tật hao tiền tốn của con cháu kém phát triển.",
			"TỐ TỤNG:B:Xấu.Chủ về kiện tụng. Nhà có này chiếu vào cửa chính thì cuộc sống không được yên ổn dễ bị tranh chấp kiện tungjm tiền của hao tổn có khi tai hạo đến bất ngờ.",
			"QUAN LỘC:A:Tốt. Chủ về thăng tiến quan lộc. Nhà có cửa chính đựt theo hướng này thì nhân khẩu tiền tài đều tăng trưởng, học hành thành đạt, thang quan tiến chứ nhanh",
			"QUAN QUÝ:A:Tốt. chủ về sự thành đạt hiển vinh. Nhà có này chiếu vào cửa chính thì sinh qu\u200e tử, điền trạch thịnh vượng, giàu có, thăng tiến nhanh, người trong nhà có chức cao trong xã hội, trường thọ.",
			"TỰ ẢI:B:Xấu. Chủ về tai ương hoạn nạn. Nhà gặp này chiếu tới thì kinh tế khó phát triển, thiệt nhân khẩu, nam thì tha phương, nữ thì bệnh tật nhất là lúc sinh nở.",
			"VƯỢNG TRANG:A:Tốt. chủ tăng tài lộc. Nhà có này chiếu vào kinh tễ phát triển, nhân khẩu tăng, điền trạch gia tăng. Lợi cho chủ mệnh.",
			"HƯNG PHÚC:A:Tốt. Chủ về phúc thọ. Cửa chính của nhà được này chiếu vào thì có tài lộc, trường thọ, thăng quan tiến chức, con chau trong nhà sống hiếu thuận, phúc nhà lớn.",
			"PHÁP TRƯỜNG:B:Xấu. Chủ về tai họa. Nhà có này chiếu vào thì đoản thọ, hay gặp hoạn nạn, có khi kiện cáo tù đày.",
			"ĐIÊN CUỒNG:B:Xấu. Chủ về dâm tà. Nhà có này chiếu vào thì nhà thường dâm loạn, rượu chè, con cái sống phóng đãng, gia đình bất an, hao tốn tiền của.",
			"KHẨU THIỆT:B:Xấu. Chủ về tai tiếng. Nhà có này chiếu vào thì dễ tai tiếng, bị vu oan, tai họa có khi đến bất ngờ, con cái bạo ngược, nhân khẩu tổn hao, kinh tế thất bát.",
			"VƯƠNG TÂN:A:Tốt. Chủ vượng tài sản, điền thổ. Nhà có này chiếu vào thì tài lộc nhân khẩu đều tăng, điền sản phong lưu, nhiều con cháu, gia phong tốt.",
			"TẤN ĐIỀN:A:Tốt. Chủ về phúc trạch. Nhà có này chiếu thì phúc lộc lâu bền, con cháu hiền tài, nhà cửa ruộng vườn sung túc, kinh tế phát triển.",
			"KHỐC KHẤP:B:Xấu. Chủ về than khóc. Nhà có này chiếu thì dễ gặp tai hoạ, bệnh tật, đoản thọ, gia tài bị phá hại, kinh tế khó khăn.",
			"CÔ QUẢ:B:Xấu. Chủ về cô đơn goá bụa. Gặp này chiếu thì goá bụa, người trong nhà sống tha phương, kinh tế thất bại, gia đình tan nát.",
			"VINH PHÚ:A:Tốt. Chủ vinh hoa phú quý. Nhà có này chiếu thì gia đình hạnh phúc, tăng nhân khẩu, kinh tế phát triển, được vinh hoa phú quý. này tốt nhất cho người mệnh Hoả.",
			"THIẾU VONG:B:Xấu. Chủ về ăn chơi quá độ. Gặp này chiếu thì người trong nhà ăn chơi quá độ, rượu chè, trai gái, hại nhân khẩu, bệnh tật chết trẻ, nhất là phụ nữ dễ lâm bệnh và khó khỏi, kinh tế gia đình suy bại.",
			"XƯƠNG DÂM:B:Xấu. Chủ vể hoang dâm. Gặp này chiếu vào cửa chính thì người nhà dễ mắc hoang dâm vô độ, có khi dẫn đến gia phong lụn bại, kinh tế gia đình hao tổn.",
			"THÂN HÔN:A:Tốt. Chủ hôn nhân tiền tài. Nhà có này chiếu tới thì nhân khẩu tăng, kinh tế phát triển, dễ gặp thuận lợi. này hợp với người mệnh Hoả.",
			"HOAN LẠC:A:Tốt. Chủ về tiền của. Nhà có này chiếu thì làm ăn phát đạt, điền trạch kinh tế hưng vượng, dễ gặp thuận lợi. này họp với người mệnh Thuỷ.",
			"TUYỆT BẠI:B:Xấu. Chủ tuyệt tự bại sản. Gập này chiếu vào cửa nhà thì gia sản lụn bại, gia đình chia ly, cuộc đời đoản thọ.",
			"VƯỢNG TÀI:A:Tốt. Chủ về trường thọ và giàu sang. Nhà có này chiếu thì cuộc sống trường thọ, gia sản phong lưu, con cái hiếu thảo. Lợi cho người có mệnh Hoả." };

	/**
	 * 22 entries, indices 0..21, read by createSaoKhongMinh. Their index range matches the values
	 * in ruler_XuathanhKhongMinh: row 0 of that ruler reaches entries 0..5, row 1 reaches 6..13
	 * and row 2 reaches 14..21. Each entry has exactly two colons, so the factory's unlimited
	 * split yields name, flag and a whole description. Example: ruler cell [0][0] is 3, which
	 * selects "ĐƯỜNG PHONG" with flag A, so isGood comes out true.
	 */
	public static final String[] arrayKhongMinhXuatHanh = new String[] {
			"BẢO THƯƠNG:A:Xuất hành thuận lợi, gặp người lớn vừa lòng, làm việc đều Thuận theo ý muốn, áo phẩm vinh quy.",
			"ĐẠO TẶC:B:Rất xấu, xuất hành bị hại, mất của, mọi việc đều bất thành",
			"THUẦN DƯƠNG:A:Xuất hành tốt lúc về cũng tốt, nhiều thuận lợi được người giúp đỡ, cầu tài như ý muốn, tranh luận thường thắng lợi.",
			"ĐƯỜNG PHONG:A:Rất tốt, xuất hành thuận cầu tài được như ý, được quý nhân phù trợ",
			"KIM THỔ:B:Ra đi nhỡ tàu xe, cầu tài không được, trên đường đi mất của,bất lợi.",
			"KIM DƯƠNG:A:Xuất hành tốt, có quý nhân phù trợ, tài lộc thông suốt, thưa kiện có nhiều lí phải.",
			"THIÊN MÔN:A:Xuất hành làm mọi việc đều vừa ý,cầu được ước thấy,mọi việc đều thông đạt.",
			"THIÊN ĐƯỜNG:A:Xuất hành tốt có quý nhân phù trợ, buôn bán may mắn mọi việc đều tốt.",
			"TIÊN TÀI:A:Nên xuất hành, cầu tài thắng lợi, được mọi người giúp đỡ, mọi việc đều thuận.",
			"THIÊN TẶC:B:Xuất hành xấu,cầu tài không được,hay bị mất cắp,mọi việc xấu",
			"THIÊN ĐẠO:B:Xuất hành cầu tài nên tránh,dù được rồi cũng mất, tốn kém thất lý mà thua.",
			"THIÊN THƯƠNG:A:Xuất hành gặp cấp trên thì rất tốt, cầu tài được tài, mọi việc thuận lợi.",
			"THIÊN HẦU:B:Xuất hành dù ít nhiều cũng có cãi cọ, xảy ra tai nạn chảy máu.",
			"THIÊN DƯƠNG:A:Xuất hành tốt cầu tài được tài, hỏi vợ được vợ, mọi việc như ý.",
			"BẠCH HỔ ĐẦU:A:Xuất hành cầu tài đều được, đi đâu làm gì đều thông đạt cả.",
			"BẠCH HỔ KIẾP:A:Xuất hành cầu tài đều được như ý muốn.Đi hướng nam và Bắc đều được như ý",
			"BẠCH HỔ TÚC:B:Không nên đi xa, làm việc gì cũng không bằng lòng, rất hay hỏng việc.",
			"HUYỀN VŨ:B:Xuất hành đều cãi cọ, gặp việc xầu không nên đi.",
			"CHU TƯỚC:B:Xuất hành cầu tài đều xấu, hay mất của, kiện cáo thì thua vì đuối lý.",
			"THANH LONG TÚC:B:Không nên đi xa, xuất hành tài lộc không có, kiện cáo đuối lý.",
			"THANH LONG KIẾP:A:Xuất hành tốt. Trăm sự như ý.",
			"THANH LONG ĐẦU:A:Xuất hành nên đi vào sáng sớm , cầu tài thắng lợi, việc đều như ý." };

	/**
	 * Six entries, indices 0..5, read by createSaoLTP. Entries 1, 2 and 5 are flagged A and
	 * entries 0, 3 and 4 are flagged B. Like the other flagged tables, each entry has exactly two
	 * colons, because createSaoLTP splits at every colon and would shorten a description that held
	 * another one.
	 */
	public static final String[] arrayLTP = new String[] {
			"Tuyệt Lộ:B:Cầu tài không có lợi, hay bị trái ý, ra đi gặp tai nạn, việc quan phải đòn, gặp ma quỷ cúng lễ mới an.",
			"Đại An:A:Mọi việc đều tốt lành, cầu tài đi hướng Tây nam. Nhà cửa yên lành. Người xuất hành đều bình yên.",
			"Tốc Hỷ:A:Vui sắp tới. Cầu tài đi theo hướng nam. Đi việc gặp gỡ các quan nhiều may mắn, chăn nuôi đều thuận, người đi có tin về.",
			"Lưu Niên:B:Nghiệp khó thành, cầu tài mù tịt. Kiện cáo nên hoãn lại, người đi chưa có tin về. Mất của đi hướng nam tìm nhanh mới thấy, nên phòng ngừa cãi cọ. Miệng tiếng rất tầm thường, việc làm chậm, lâu la nhưng làm gì đều chắc chắn.",
			"Xích Khẩu:B:Hay cãi cọ, gây chuyện đói kém, phải đề phòng. Người đi nên hoãn lại phòng ngừa người nguyền rủa tránh lây bệnh tật.",
			"Tiểu Cát:A:Rất tốt lành, đi thường gặp may mắn, bán buôn có lời, phụ nữ có tin mừng, người đi sắp về nhà. Mọi việc đều hoà hợp. Có bệnh cầu sẽ khỏi, người nhà đều mạnh khoẻ" };

	/**
	 * Eight entries, indices 0..7, read by createSao8KhiBatTrach. Entries 0, 2, 5 and 7 are
	 * flagged A and the rest are flagged B. Unlike the other flagged tables, descriptions here can
	 * contain a colon: entry 6, "TUYỆT MẠNG", has "bếp ): chủ nhân" inside its text. That is why
	 * its factory splits with a limit of 3 and not at every colon.
	 */
	public static final String[] array8KhiBatTrach = new String[] {
			"SINH KHÍ:A:Thuộc sao Tham Lang, là sao tốt; thu hút tài lộc, danh tiếng, thăng quan phát tài. Chủ về vượng khí, có lợi cho con trai, lợi cho danh tiếng, tạo ra sức sống dồi dào cho con người, tính dục mạnh mẽ. Nếu sinh khí mà không may có khu vệ sinh, phòng kho,… thì hay mất vặt, thất nghiệp, đẻ non, nhiều bệnh tật",
			"NGŨ QUỈ:B:Thuộc sao Liêm Trinh, là sao xấu; mất nguồn thu nhập, mất việc làm, cãi lộn. Nếu Ngũ quỷ là khu vệ sinh, kho thì có thể biến xấu thành tốt. Nếu cung Ngũ Quỷ là vị trí tốt (cửa ra vào, phòng ngủ, bếp) thì các sự việc lôi thôi vô cớ ập đến, người nhà có khả năng đụng chạm dao kéo mổ xẻ, ung thư, tai tiếng thị phi, mất trộm, phá sản, hoả hoạn",
			"PHÚC ĐỨC:A:Thuộc sao Vũ Khúc, là sao tốt; củng cố các mối quan hệ trong gia đình, tình yêu. Đây là hướng hoà thuận, tốt cho sự nghiệp và ngoại giao, với các mối quan hệ khác, vợ chồng hoà thuận, tuổi thọ tăng thêm, bớt kẻ địch, tính hoà dịu, với nữ giới có bạn đời tốt. Nếu Diên niên không may có khu vệ sinh, phòng kho ,… thì hay cãi vã thị phi, nhà cửa không yên ổn",
			"LỤC SÁT:B:Thuộc sao Lộc Tồn, xấu; xáo trộn trong quan hệ tình cảm, thù hận, kiện tụng, tai nạn. Nếu Lục sát là khu vệ sinh, kho thì người trong nhà có suy nghĩ đúng đắn, có số đào hoa và lợi cho đường tình duyên. Nếu cung Lục sát là vị trí tốt (cửa ra vào, phòng ngủ, bếp) thì tình duyên trắc trở, vợ chồng thường cãi nhau, sự nghiệp không tốt. Riêng với nam giới thì không lo làm ăn, hay rượu chè cờ bạc",
			"HỌA HẠI:B:Thuộc sao Lộc Tồn, xấu; không may mắn, thị phi, thất bại. Nếu Hoạ hại là khu vệ sinh, kho thì người trong nhà được yên ổn, hoà thuận, sức khoẻ tốt, không xảy ra quan sự. Nếu Hoạ hại là vị trí tốt ( cửa ra vào, phòng ngủ, bếp ) thì người nhà bị chia rẽ, quan tai, mệt mỏi vì những việc vụn vặt, hay thưa kiện với người ngoài, thất tài",
			"THIÊN Y:A:Thuộc sao Cự Môn, là sao tốt; cải thiện sức khỏe, trường thọ. Chủ về sức khỏe tốt, lợi cho phụ nữ, vượng tài lộc, tiêu trừ bệnh, tâm tính ổn định, có giấc ngủ ngon, thường có quý nhân phù trợ, luôn đổi mới. Nếu Thiên y mà không may có khu vệ sinh, phòng kho ,… thì mắc bệnh kinh niên, chứng ung thư",
			"TUYỆT MẠNG:B:Thuộc sao Phá Quân, rất xấu; phá sản, bệnh tật chết người. Nếu Tuyệt mệnh mà xây khu vệ sinh, phòng kho thì chủ nhà có sức khoẻ tốt, tuổi thọ tăng thêm, duyên phận con cái tốt, có tài vận. Nếu Tuyệt mệnh vào vị trí tốt (cửa ra vào, phòng ngủ, bếp ): chủ nhân bị bệnh khó chữa, mổ xẻ, đụng xe, mất trộm, trong người cảm thấy không yên ổn, mọi việc tính toán quá đáng, buồn phiền, đau khổ, u sầu, ít nói, ức chế tâm thần, duyên phận con cái bạc bẽo",
			"PHỤC VỊ:A:Thuộc sao Tả Phù, là sao tốt; củng cố sức mạnh tinh thần, mang lại tiến bộ của bản thân, may mắn trong thi cử. Đây là hướng bình yên, trấn tĩnh, có lợi để bàn thờ. Vững cho chủ nhà, tình duyên nam nữ gắn bó, khả năng tài chính tốt, quan hệ cha mẹ vợ con tốt nhưng tình dục giảm sút. Nếu Phục vị không may có khu vệ sinh, phòng kho …. thì gia chủ nóng nảy, luôn cảm thấy bất yên" };

	/**
	 * 69 entries, indices 0..68, read through createStarDefBad. Each entry has the form
	 * "name:description" with no good/bad flag. Some names start with "*". createSao keeps that
	 * character as part of the name, so any code comparing names must include it. The numbers in
	 * every rulerSX_ table fall between 0 and 65, all inside this array's index range.
	 */
	public static final CharSequence[] arraySaoxau = new CharSequence[] {
			"*Trùng Tang:Kỵ giá thú, an táng, khởi công xây dựng",
			"Trùng Phục:Kỵ giá thú, an táng",
			"*Thiên Cương:Xấu mọi việc",
			"Thiên lai:Xấu mọi việc",
			"Thiên ngục, thiên hỏa:Xấu mọi việc, xấu lợp nhà",
			"Tiểu hồng sa:Xấu mọi việc",
			"*Đại Hao:Xấu mọi việc",
			"Tiểu hao:Xấu kinh doanh, cầu tài",
			"Nguyệt phá:Xấu về xây dựng nhà cửa",
			"*Kiếp sát:Kỵ xuất hành, giá thú, an táng xây dựng",
			"Địa Phá:Kỵ xây dựng",
			"Thổ Phủ:Kỵ xây dựng, động thổ",
			"Thổ ôn-Thiên cẩu:Kỵ XD, đào ao, đào giếng, tế tự",
			"Thiên Ôn:Kỵ XD",
			"*Thủ Tử:Xấu mọi việc trừ săn bắn",
			"Hoang Vu:Xấu mọi việc",
			"Thiên Tặc:Xấu với khởi tạo, động thổ, nhập trạch, khai trương",
			"Địa Tặc:Xấu khởi tạo, an táng, động thổ, xuất hành",
			"Hỏa Tai:Xấu làm nhà, lợp nhà",
			"Nguyệt Hỏa Độc Hỏa:Xấu lợp nhà, làm bếp",
			"Nguyệt yếm đại họa:Xấu xuất hành, giá thú",
			"Nguyệt Hư nguyệt sát:Xấu giá thú, mở cửa, mở hàng",
			"Hoàng sa:Xấu xuất hành",
			"Lục bất thành:Xấu với xây dựng",
			"Nhân cách:Xấu giá thú, khởi tạo",
			"Thần Cách:Kỵ tế tự",
			"Phi Ma sát-Tai sát:Kỵ giá thú nhập trạch",
			"Ngũ Quỷ:Kỵ xuất hành",
			"Bang Tiêu họa hãm:Xấu mọi việc",
			"Hà Khôi Cẩu Giảo:Kỵ khơi công, xây dựng, xấu mọi việc",
			"Thổ Kỵ:Kỵ xuất hành, giá thú, cầu tài lộc, động thổ",
			"Cửu Không:Kỵ xuất hành, cầu tài lộc, khai trương",
			"Chu tước hắc đạo:Kỵ nhập trạch, khai trương",
			"Bạch Hổ:Kỵ mai táng",
			"Huyền Vũ:Kỵ mai táng",
			"Câu Trận:Kỵ mai táng",
			"Lôi Công:Xấu với xây dựng nhà cửa",
			"Cô Thần:Xấu với giá thú",
			"Quả Tú:Xấu với giá thú",
			"*Sát Chủ:Xấu mọi việc",
			"Nguyệt Hình:Xấu mọi việc",
			"Tội Chỉ:Xấu với tế tự, kiện cáo",
			"Nguyệt Kiến:Kỵ động thổ",
			"Lỗ Ban sát:Kỵ khởi tạo",
			"Phủ đầu đất:Kỵ khởi tạo",
			"Tam tang:Kỵ khởi tạo, giá thú, an táng",
			"Ngũ Hư:Kỵ giá thú, khởi tạo an táng",
			"Thổ cấm:Kỵ XD, an táng",
			"Ly sàng:Kỵ giá thú",
			"Tứ thời cô quả:Kỵ giá thú",
			"Không Phòng:Kỵ giá thú",
			"Quỷ Khốc:Xấu với tế tự, mai táng",
			"Xích Khẩu:Kỵ giá thú, giao dịch, yến tiệc",
			"Đại Không Vong:Kỵ xuất hành, giao dịch, giao tài vật",
			"Tiểu Không Vong:Kỵ xuất hành, giao dịch, giao tài vật",
			"Dương Công Kỵ:Xấu mọi việc",
			"Nguyệt Kỵ:Xấu mọi việc",
			"Tam nương:Xấu mọi việc",
			"Cửu Thổ Quỷ:Xấu thượng quan, xuất hành, khởi tạo, động thổ, giao dịch. Tuy nhiên chỉ xấu khi gặp 4 ngày trực: Kiến, Phá, Bình, Thu.",
			"Thiên địa chính chuyển:Kỵ động thổ",
			"Thiên địa chuyển sát:Kỵ động thổ",
			"Tứ thời đại mộ:Kỵ an táng",
			"Âm Thác:Kỵ xuất hành, giá thú, an táng",
			"Dương Thác:Kỵ xuất hành, giá thú, an táng",
			"Ly Sào:Xấu giá thú, xuất hành, dọn nhà. Nếu trùng với Thiên Thụy, Thiên Ân thì giải trừ",
			"Hỏa Tinh:Xấu với lợp nhà, làm bếp",
			"*Kim Thần Sát:Xấu mọi việc",
			"Thập Ác Đại Bại:Xấu mọi việc (ngày vô lộc)",
			"*Ngày con nước:Xấu mọi việc" };

	/**
	 * 57 entries, indices 0..56, read through createStarDefGood, in the same "name:description"
	 * form. Names are stored exactly as written, including a leading "*" or the space before the
	 * colon in "Thiên Mã :". Names are not unique when case is ignored: entries 50 and 55 both
	 * read "Sát cống" apart from one capital letter. The index, which createSao stores in id, is
	 * therefore what tells entries apart. Numbers in the rulerST_ tables fall between 0 and 55,
	 * inside this range.
	 */
	public static final CharSequence[] arraySaotot = new CharSequence[] { "*Thiên Đức Hợp:Tốt mọi việc",
			"*Thiên Đức:Tốt mọi việc",
			"*Nguyệt Đức:Tốt mọi việc",
			"*Nguyệt Đức Hợp:Tốt mọi việc, kỵ tố tụng",
			"*Thiên Quý:Tốt mọi việc",
			"Thiên Phúc:Tốt mọi việc",
			"*Nguyệt Ân:Tốt mọi việc",
			"Nguyệt Không:Tốt cho việc sửa nhà, làm giường",
			"Thiên Hỷ-Trực Thành:Tốt mọi việc, nhất hôn thú",
			"Thiên Phú-Trực Mãn:Tốt mọi việc, xây nhà, khai trương, an táng",
			"Sinh Khí-Trực khai:Tốt mọi việc, làm nhà, động thổ, trồng cây",
			"*Thiên Thành-Ngọc đường hoàng đạo:Tốt mọi việc",
			"Thiên Quan-Trùng Tư mệnh hoàng đạo:Tốt mọi việc",
			"Thiên Mã :Tốt xuất hành, giao dịch, tài lộc",
			"Thiền Tài-Trùng Kim Quỹ hoàng đạo:Tốt cho việc cầu tài lộc,, khai trường",
			"Địa Tài-Trùng bảo quang hoàng đạo:Tốt cho việc cầu tài lộc, khai trương",
			"Nguyệt Tài:Tốt cầu tài, khai trương, xuất hành, di chuyển, giao dịch",
			"Minh Tinh-Trùng Thiên Lao hắc đạo:Tốt mọi việc",
			"Thánh Tâm:Tốt mọi việc, nhất cầu phúc, tế tự",
			"*Ngũ Phủ:Tốt mọi việc",
			"Lộc khố:Tốt cầu tài lộc, khai trương, giao dịch",
			"Phúc Sinh:Tốt mọi việc",
			"Cát Khánh:Tốt mọi việc",
			"Âm Đức:Tốt mọi việc",
			"U Vi tinh:Tốt mọi việc",
			"Mãn đức tinh:Tốt mọi việc",
			"Kính tâm:Tốt",
			"Tuế hợp:Tốt mọi việc",
			"Nguyệt giải:Tốt mọi việc",
			"Hoạt diệu:Tốt nhưng gặp Thụ tử xấu",
			"Giải thần:Tốt tế tự, giải oan-trừ sao xấu",
			"Phổ hộ:Tốt mọi việc làm phúc, giá thú, xuất hành",
			"Ích hậu:Tốt mọi việc, nhất giá thú",
			"Tục thế:Tốt mọi việc nhất giá thú",
			"Yếu yên:Tốt mọi việc, nhất giá thú",
			"Dịch mã:Tốt mọi việc, nhất xuất hành",
			"*Tam Hợp:Tốt mọi việc",
			"*Lục Hợp:Tốt mọi việc",
			"Mẫu Thương:Tốt cầu tài lộc, khai trương",
			"Phúc Lộc:Tốt cầu tài lộc, khai trương",
			"Đại hồng sa:Tốt mọi việc",
			"Dân Nhật, Thời Đức:Tốt mọi việc",
			"*Hoàng Ân:Tốt",
			"*Thanh Long:Hoàng đạo tốt mọi việc",
			"*Minh Đường:Hoàng đạo tốt mọi việc",
			"*Kim Đường:Hoàng đạo tốt mọi việc",
			"*Ngọc Đường:Hoàng đạo tốt mọi việc",
			"Quan nhật:Tốt mọi việc",
			"*Thiên Xá:Tốt tế tự, giải oan, trừ sao xấu. Chỉ kiêng động thổ, gặp sinh khí không cần kiêng, gặp trực khai rất tốt",
			"Thiên Ân:Tốt mọi việc",
			"Sát cống:Sao tốt trong hệ thống Kim - Phù Tinh, trừ được Kim thần sát",
			"Trực Tinh:Sao tốt trong hệ thống Kim - Phù Tinh, trừ được Kim thần sát",
			"Nhân Chuyên:Sao tốt trong hệ thống Kim - Phù Tinh, trừ được Kim thần sát",
			"Thiên Thụy:Tốt mọi việc",
			"Ngũ Hợp:Tốt mọi việc",
			"Sát Cống:Sao tốt trong hệ thống Kim - Phù Tinh, trừ được Kim thần sát",
			"Tuế Đức:Tốt mọi việc" };

	/**
	 * Twelve "name:description" entries, indices 0..11, read by createStarDefTruc. An index
	 * outside that range throws ArrayIndexOutOfBoundsException in createSao.
	 */
	public static final CharSequence[] arrayTruc = new CharSequence[] {
			"Kiến:Tốt với xuất hành, giá thú nhưng xấu với động thổ (Nửa cát)",
			"Trừ:Tốt nói chung",
			"Mãn:Tốt với tế tự, cầu tài, cầu phúc xấu với các việc khác",
			"Bình:Tốt với mọi việc (?)",
			"Định:Tốt cầu tài, ký hợp đồng, yến tiệc, xấu với tố tụng, tranh chấp, chữa bệnh",
			"Chấp:Tốt khởi công XD, xấu với xuất hành, di chuyển, khai trương (Nửa cát)",
			"Phá:Xấu với mọi việc riêng chữa bệnh, dỡ nhà cũ, phá bỏ đồ vật cũ lại tốt",
			"Nguy:Mọi việc đều xấu (?)",
			"Thành:Tốt với xuất hành, giá thú, khai trương. Xấu với kiện cáo tranh chấp",
			"Thu:Thu hoạch tốt, kỵ khởi công, xuất hành an táng",
			"Khai:Tốt mọi việc trừ động thổ an táng",
			"Bế:Xấu mọi việc, trừ đắp đê, hồ rãnh" };

	/**
	 * A 12 by 10 grid. Each cell is null when it has no entry; otherwise it holds "0", "1" or
	 * "0-1", with numbers in arraySaoxau's index range. A null cell must be skipped before calling
	 * toString or parsing. A two-number cell has to be split on "-" first, because
	 * Integer.parseInt rejects "0-1" with a NumberFormatException. Example: row 2 is null except
	 * column 5, which holds "0-1" and so yields 0 and 1. Row 0 holds "0" at column 0 and "1" at
	 * column 6.
	 */
	public static final CharSequence[][] rulerSX_ThangAndCan = new CharSequence[][] {
			{ "0", null, null, null, null, null, "1", null, null, null },
			{ null, "0", null, null, null, null, null, "1", null, null },
			{ null, null, null, null, null, "0-1", null, null, null, null },
			{ null, null, "0", null, null, null, null, null, "1", null },
			{ null, null, null, "0", null, null, null, null, null, "1" },
			{ null, null, null, null, "1", "0", null, null, null, null },
			{ "1", null, null, null, null, null, "0", null, null, null },
			{ null, "1", null, null, null, null, null, "0", null, null },
			{ null, null, null, null, null, "0-1", null, null, null, null },
			{ null, null, null, null, null, null, null, null, "0-1", null },
			{ null, null, null, null, null, null, null, null, null, "0-1" },

			{ null, null, null, null, null, "0-1", null, null, null, null },
	};

	/**
	 * A 12 by 12 grid with no null cells. Each cell is one number or several numbers joined by
	 * "-", all between 2 and 51. Single-number cells such as "13" or "34" parse directly; the
	 * others need splitting on "-" first. Example: row 0, column 7 is "13", giving one number,
	 * while column 0 is "4-26-43-50", giving four.
	 */
	public static final CharSequence[][] rulerSX_ThangAndChi = new CharSequence[][] {
			{ "4-26-43-50", "15-17-18-21-46-49", "11-23-30-36", "32-42", "12-16-31-38-44-45-50",
					"2-5-7-15-19-25-28-39-40-46-50", "6-22-27-33-41", "13", "8", "3-15-24-34-46-48",
					"14-20-37-51", "9-10-29-35-47" },
			{ "2-10-17-28-39-40-41-43-50", "15-31-35-46-49", "22-27", "4-11-25-42", "14-19-44-45-50", "12-15-30-32-38-46-50",
					"3-7-23-29", "6-18-24", "9-33", "5-8-15-16-20-26-46-48", "8-13-21-51", "34-36-37-47" },
			{ "22-37-43-50", "5-10-15-25-28-29-34-46-49", "16-18", "3-19-35-42", "11-13-27-40-44-45-50",
					"9-15-24-36-46-50", "4-12-26-38", "2-7-21-32-39-41", "6-20-30", "15-46-48", "8-23-31-33-51", "14-17-47" },
			{ "3-15-33-46", "37-41", "2-9-10-13-19-28-47-48", "24-26-34-39-43", "15-21-46-49", "5-11-14-23-35", "22-42-48",
					"12-16-20-31-38-44-45-50", "7-15-18-29-36-40-46", "4-6-27-32", "17-50-51", "8-25-30-50" },
			{ "4-8-14-15-16-26-46", "8-19-21-24", "22-33-36-37-47-48", "10-18-27-28-29-30-31-43", "15-46-49", "34",
					"11-13-20-40-42-48", "35-44-45-50", "12-15-38-39-41-46", "2-3-5-7-17-23-25", "6-50-51", "9-32-50" },
			{ "13-15-19-22-31-46", "5-8-23-32-40", "41-47-48", "4-37-43", "2-10-15-33-46-49", "16-20", "3-14-30-42-48",
					"11-25-34-44-45-50", "9-15-17-27-46", "12-18-26-35-38", "7-21-28-29-39-50-51", "6-24-36-50" },
			{ "6", "14-27-39", "8-40-50", "3-15-32-46-50", "18-20-37", "5-9-10-25-29-36-47", "4-22-26-33-43-50",
					"15-17-21-46-49", "11-23", "13-24-30-31-34-41-42-44", "12-16-38-45-48-51", "2-7-15-19-28-35-46" },
			{ "3-7-23-29-30", "6-35", "9-22-50", "8-15-16-20-25-26-41-46-50", "8-21", "27-32-37-47", "2-10-17-28-31-43-50",
					"14-15-24-46-49", "13-33-36", "4-5-11-40-42-44", "18-19-45-48-51", "12-15-34-38-39-46" },
			{ "4-12-22-26-27-38", "2-5-7-21-25-34", "6-14-20-31-36-50", "15-35-46-50", "8-23-30", "13-17-18-24-47",
					"37-39-43-50", "10-15-28-29-32-40-46-49", "16", "3-19-42-44", "11-33-41-45-48-51", "9-15-46" },
			{ "33-42-44", "12-16-20-38-45-50", "7-15-29-46", "4-6-24-34", "17-41", "5-8-35-48", "3-15-22-46", "30-37",
					"2-9-10-14-19-28-47-50", "26-32-39-43-50", "15-21-46-49-51", "11-13-18-23-25-27-31-36-40" },
			{ "11-20-42-44", "13-24-45-50", "12-15-22-25-33-38-39-46", "2-3-7-14-17-23-40", "6", "9-34-36-48",
					"4-8-15-16-18-26-46", "8-19-21-27-35", "31-37-47-50", "5-10-28-29-43-50", "15-30-46-49-51", "32-41" },
			{ "3-18-22-42-44", "5-11-30-32-45-50", "9-15-17-46", "12-13-26-38", "7-21-28-29-33-39", "6-31-41-48", "15-19-46",
					"8-23-25-34", "36-47-50", "4-14-35-37-43-50", "2-10-15-27-40-46-49-51", "16-20-24" }
	};

	/**
	 * Twelve rows of 30 cells each. A cell is null or holds hyphen-joined numbers between 52 and
	 * 57, such as "52-57" or "54-55-57". A number can appear twice in one cell: row 6, column 1 is
	 * "55-55". Any code that splits a cell therefore receives both copies unless it removes
	 * repeats. Every row must keep 30 cells so that column indices valid in one row stay valid in
	 * all of them.
	 */
	public static final CharSequence[][] rulerSX_ThangAndNgay = new CharSequence[][] {
			{ null, "54", "52-57", null, "56", "53", "57", null, "52", "54", null, null, "55-57", "53-56", "52", null, null,
					"54-57", null, null, "52", "53-57", "56", null, null, "54", "52-57", null, null, "53" },
			{ "54", "52", "57", null, "53-56", null, "57", "52", "54", null, "55", null, "53-57", "52-56", null, null, "54",
					"57", null, "52", "53", "57", "56", null, "54", "52", "57", null, "53", null },
			{ "52", null, "57", "53", "56", null, "52-57", "54", "55", null, null, "53", "52-57", "56", null, "54", null, "57",
					"52", "53", null, "57", "56", "54", "52", null, "57", "53", null, null },
			{ null, null, "53-57", null, "56", "52", "54-55-57", null, null, null, "53", "52", "57", "56", "54", null, null,
					"52-57", "53", null, null, "57", "54-56", "52", null, null, "53-57", null, null, "52" },
			{ null, "53", "57", null, "52-55-56", "54", "57", null, null, "53", "52", null, "57", "54-56", null, null, "52",
					"53-57", null, null, null, "54-57", "52-56", null, null, "53", "57", null, "52", "54" },
			{ "53", null, "55-57", "52", "54-56", null, "57", null, null, "52", null, null, "54-57", "56", null, "52", "53",
					"57", null, null, "54", "52-57", "56", null, "53", null, "57", "52", "54", null },
			{ null, "55-55", "52-57", "54", "56", null, "57", "53", "52", null, null, "54", "57", "56", "52", "53", null, "57",
					null, "54", "52", "57", "56", "53", null, null, "52-57", "54", null, null },
			{ null, "52", "54-57", null, "56", null, "53-57", "52", null, null, "54", null, "57", "52-56", "53", null, null,
					"57", "54", "52", null, "57", "53-56", null, null, "52", "54-55-57", null, null, null },
			{ "52", "54", "57", null, "56", "53", "52-57", null, null, "54", null, null, "52-57", "53-56", null, null, null,
					"54-57", "52", null, null, "53-57", "56", null, "52-55", "54", "57", null, null, "53" },
			{ "54", null, "57", null, "53-56", "52", "57", null, "54", null, null, "52", "53-57", "56", null, null, "54",
					"52-57", null, null, "53", "57", "55-56", "52", "54", null, "57", null, "53", "52" },
			{ null, null, "57", "53", "52-56", null, "57", "54", null, null, "52", "53", "57", "56", null, "54", "52", "57",
					null, "53", "55", "57", "52-56", "54", null, null, "57", "53", "52", null },
			{ null, null, "53-57", "52", "56", "52", "54-57", null, null, "52", "53", null, "57", "56", "54", null, null,
					"57", "53-55", null, null, "52-57", "54-56", null, null, null, "53-57", "52", null, null }

	};

	/**
	 * Twelve blocks, each a 10 by 12 grid of null or hyphen-joined numbers between 58 and 65.
	 * Filled cells sit where the row and column indices are both even or both odd. For example,
	 * block 0, row 4 holds "64" at columns 0, 2, 4, 8 and 10 and "58-64" at column 6, with its odd
	 * columns null. Cells must be read as [block][row][column], and a null must be checked before
	 * splitting.
	 */
	public static final CharSequence[][][] rulerSX_ThangAndCanChi = new CharSequence[][][] {
			//		tháng 1
			{ { null, null, "63", null, null, null, "58", null, null, null, "65", null },
					{ null, "65", null, "60", null, null, null, "61", null, "58", null, null },
					{ null, null, null, null, null, null, null, null, null, null, null, null },
					{ null, "58", null, null, null, null, null, null, null, null, null, null },
					{ "64", null, "64", null, "64", null, "58-64", null, "64", null, "64", null },
					{ null, "64", null, null, null, "64", null, "65", null, "58-64", null, null },
					{ null, null, null, null, null, null, null, null, null, null, "58-62-65", null },
					{ null, "58-64-65", null, "60-64", null, "64", null, null, null, null, null, null },
					{ null, null, "58", null, "65", null, null, null, null, null, null, null },
					{ null, null, null, "59", null, "58", null, "65", null, null, null, null }, },
			// thang 2
			{ { "65", null, null, null, null, null, "58", null, null, null, null, null },
					{ null, null, null, "60-63", null, null, null, "61", null, "58", null, null },
					{ null, null, null, null, null, null, null, null, null, null, null, null },
					{ null, "58", null, null, null, null, null, null, null, null, null, null },
					{ "64", null, "64", null, "64", null, "58-64-65", null, "64", null, "64", null },
					{ null, "64", null, null, null, "64", null, null, null, "58-64-65", null, null },
					{ "65", null, null, null, null, null, null, null, null, null, "58", null },
					{ null, "58-64", null, "60-64-65", null, "64", null, null, null, "62", null, null },
					{ null, null, "58", null, null, null, "65", null, null, null, null, null },
					{ null, null, null, "59", null, "58", null, null, null, "65", null, null }, },
			// thang 3
			{ { null, null, null, null, "63", null, "58", null, null, null, null, null },
					{ null, null, null, "60", null, null, null, "61", null, "58", null, null },
					{ null, null, null, null, null, null, null, null, null, null, null, null },
					{ null, "58", null, null, null, null, null, null, null, null, null, null },
					{ "64", null, "64", null, "64", null, "58-64", null, "64-65", null, "64", null },
					{ null, "64", null, null, null, "64", null, null, null, "58-64", null, "65" },
					{ null, null, "65", null, null, null, null, null, "62", null, "58", null },
					{ null, "58-64", null, "60-64", null, "64-65", null, null, null, null, null, null },
					{ null, null, "58", null, null, null, null, null, "65", null, null, null },
					{ null, null, null, "59", null, "58", null, null, null, null, null, "65" }, },
			// thang 4
			{ { null, null, null, null, null, null, "58", null, null, null, "65", null },
					{ null, "65", null, null, null, null, null, null, null, "58", null, null },
					{ null, null, null, null, null, null, "59-60", null, null, null, "61", null },
					{ null, "58", null, null, null, "63", null, "62", null, null, null, null },
					{ "64", null, "64", null, "64", null, "58-60-64", null, "64", null, "64", null },
					{ null, "64", null, null, null, "64", null, "65", null, "58-64", null, null },
					{ null, null, null, null, null, null, null, null, null, null, "58-65", null },
					{ null, "58-64-65", null, "64", null, "64", null, null, null, null, null, null },
					{ null, null, "58", null, "65", null, null, null, null, null, null, null },
					{ null, null, null, null, null, "58", null, "65", null, null, null, null }, },
			// thang 5
			{ { "65", null, null, null, null, null, "58", null, null, null, null, null },
					{ null, null, null, null, null, null, null, null, null, "58", null, null },
					{ null, null, null, null, null, null, "59-60-62-63", null, null, null, "61", null },
					{ null, "58", null, null, null, null, null, null, null, null, null, null },
					{ "64", null, "64", null, "64", null, "58-60-64-65", null, "64", null, "64", null },
					{ null, "64", null, null, null, "64", null, null, null, "58-64-65", null, null },
					{ "65", null, null, null, null, null, null, null, null, null, "58", null },
					{ null, "58-64", null, "64-65", null, "64", null, null, null, null, null, null },
					{ null, null, "58", null, null, null, "65", null, null, null, null, null },
					{ null, null, null, null, null, "58", null, null, null, "65", null, null }, },
			// thang 6
			{ { null, null, null, null, null, null, "58", null, null, null, null, null },
					{ null, null, null, null, null, null, null, null, null, "58", null, null },
					{ null, null, null, null, null, null, "59-60", null, null, null, "61", null },
					{ null, "58", null, null, null, "62", null, "63", null, null, null, null },
					{ "64", null, "64", null, "64", null, "58-60-64", null, "64-65", null, "64", null },
					{ null, "64", null, null, null, "64", null, null, null, "58-64", null, "65" },
					{ null, null, "65", null, null, null, null, null, null, null, "58", null },
					{ null, "58-64", null, "64", null, "64-65", null, null, null, null, null, null },
					{ null, null, "58", null, null, null, null, null, "65", null, null, null },
					{ null, null, null, null, null, "58", null, null, null, null, null, "65" }, },
			// thang 7
			{ { null, null, null, null, "62", null, "58", null, null, null, "65", null },
					{ null, "65", null, null, null, null, null, null, null, "58", null, null },
					{ null, null, null, null, null, null, null, null, null, null, null, null },
					{ null, "58", null, null, null, null, null, null, null, "59", null, null },
					{ "64", null, "64", null, "64", null, "58-64", null, "64", null, "64", null },
					{ null, "64", null, null, null, "64", null, "65", null, "58-64", null, null },
					{ null, null, null, null, null, null, null, null, "63", null, "58-65", null },
					{ null, "58-61-64-65", null, "64", null, "64", null, null, null, "60", null, null },
					{ null, null, "58", null, "65", null, null, null, null, null, null, null },
					{ null, null, null, null, null, "58", null, "65", null, "60", null, null }, },
			// thang 8
			{ { "65", null, null, null, null, null, "58", null, null, null, null, null },
					{ null, null, null, "62", null, null, null, null, null, "58", null, null },
					{ null, null, null, null, null, null, null, null, null, null, null, null },
					{ null, "58", null, null, null, null, null, null, null, "59", null, null },
					{ "64", null, "64", null, "64", null, "58-64-65", null, "64", null, "64", null },
					{ null, "64", null, null, null, "64", null, null, null, "58-64-65", null, null },
					{ "65", null, null, null, null, null, null, null, null, null, "58", null },
					{ null, "58-61-64", null, "64-65", null, "64", null, null, null, "60-63", null, null },
					{ null, null, "58", null, null, null, "65", null, null, null, null, null },
					{ null, null, null, null, null, "58", null, null, null, "60-65", null, null }, },
			// thang 9
			{ { null, null, "62", null, null, null, "58", null, null, null, null, null },
					{ null, null, null, null, null, null, null, null, null, "58", null, null },
					{ null, null, null, null, null, null, null, null, null, null, null, null },
					{ null, "58", null, null, null, null, null, null, null, "59", null, null },
					{ "64", null, "64", null, "64", null, "58-64", null, "64-65", null, "64", null },
					{ null, "64", null, null, null, "64", null, null, null, "58-64", null, "65" },
					{ null, null, "65", null, null, null, null, null, null, null, "58-63", null },
					{ null, "58-61-64", null, "64", null, "64-65", null, null, null, "60", null, null },
					{ null, null, "58", null, null, null, null, null, "65", null, null, null },
					{ null, null, null, null, null, "58", null, null, null, "60", null, "65" }, },
			// thang 10
			{ { null, null, null, null, null, null, "58", null, null, null, "65", null },
					{ null, "65", null, null, null, null, null, null, null, "58", null, null },
					{ "60", null, null, null, null, null, null, null, null, null, null, null },
					{ null, "58", null, null, null, null, null, null, null, null, null, null },
					{ "64", null, "64", null, "64", null, "58-64", null, "64", null, "64", null },
					{ null, "64", null, null, null, "64", null, "65", null, "58-64", null, null },
					{ "59", null, null, null, null, null, null, null, null, null, "58-65", null },
					{ null, "58-64-65", null, "64", null, "64", null, null, null, null, null, null },
					{ "60", null, "58", null, "61-65", null, null, null, null, null, null, null },
					{ null, "62", null, null, null, "58", null, "65", null, null, null, "63" }, },
			// thang 11
			{ { "65", null, null, null, null, null, "58", null, null, null, null, null },
					{ null, null, null, null, null, null, null, null, null, "58", null, null },
					{ "60", null, null, null, null, null, null, null, null, null, null, null },
					{ null, "58", null, null, null, null, null, null, null, null, null, null },
					{ "64", null, "64", null, "64", null, "58-64-65", null, "64", null, "64", null },
					{ null, "64", null, null, null, "64", null, null, null, "58-64-65", null, null },
					{ "59-65", null, null, null, null, null, null, null, null, null, "58", null },
					{ null, "58-64", null, "64-65", null, "64", null, null, null, null, null, null },
					{ "60-62-63", null, "58", null, "61", null, "65", null, null, null, null, null },
					{ null, null, null, null, null, "58", null, null, null, "65", null, null }, },
			// thang 12
			{ { null, null, null, null, null, null, "58", null, null, null, null, null },
					{ null, null, null, null, null, null, null, null, null, "58", null, null },
					{ "60", null, null, null, null, null, null, null, null, null, null, null },
					{ null, "58", null, null, null, null, null, null, null, null, null, null },
					{ "64", null, "64", null, "64", null, "58-64", null, "64-65", null, "64", null },
					{ null, "64", null, null, null, "64", null, null, null, "58-64", null, "65" },
					{ "59", null, "65", null, null, null, null, null, null, null, "58", null },
					{ null, "58-64", null, "64", null, "64-65", null, null, null, null, null, null },
					{ "60", null, "58", null, "61", null, null, null, "65", null, null, null },
					{ null, "63", null, null, null, "58", null, null, null, null, null, "62-65" }, } };

	/**
	 * A 12 by 10 grid of null cells or hyphen-joined numbers between 0 and 7. A cell can hold up
	 * to three numbers: row 8, column 7 is "1-3-4". Several cells hold "4", so 4 appears in every
	 * row. Split on "-" before parsing each number.
	 */
	public static final CharSequence[][] rulerST_ThangAndCan = new CharSequence[][] {
			{ "4", "4", "2-6", "0", null, "5", null, "3", "1-7", null },
			{ "2-4", "4", null, "6", "5", "3", "7", null, null, null },
			{ "4", "4", "7", "1-3", null, null, "6", null, "0-2", null },
			{ "7", "3", "1-4", "4", null, "6", "2", "0-5", null, "5" },
			{ null, null, "2-4", "4", "6", null, "5", "3", "5-7", null },
			{ "0-2", null, "4", "4", null, "1-3", "7", "6", null, null },
			{ null, "5", "7", "3", "1", null, "4", "4", "2-6", "0" },
			{ "5-7", "3", null, null, null, null, "2-4", "4", null, "6" },
			{ null, null, "0-2", null, null, null, "4-6", "1-3-4", "7", null },
			{ "2", "0-6", null, "5", null, "3", "1-7", null, "4", "4" },
			{ "6", null, "5-7", "3", null, null, null, null, "2-4", "4" },
			{ "7", "1-3", null, null, null, null, "0-2", "6", "4", "4" } };

	/**
	 * A 12 by 12 grid of hyphen-joined numbers between 0 and 47, with null in a few cells, such as
	 * row 0, column 3 and row 5, column 1. The numbers in a cell are not always in ascending
	 * order; "21-47-44" and "11-47-32-46" show this. Code reading a cell cannot assume sorted
	 * order or stop early on a larger value.
	 */
	public static final CharSequence[][] rulerST_ThangAndChi = new CharSequence[][] {
			{ "10-32-38-40-43", "27-33-40-44", "25-34-39", null, "9-14-20", "15-29-45", "13-16-36-41", "11-26-46",
					"17-28-30-31-35", "21-22-23", "8-12-36-42", "18-19-24-37-38" },
			{ "12-27-38-40", "10-26-40-42", "19-22-31-39-43", "21-47-44", "24", "1-9-16-18-20-35", "14-32-41",
					"15-23-25-33-36-45", "13-28-30-34", "11-46", "17-29-37", "8-36-38" },
			{ "8-17-18-36-38-40", "24-32-40", "10-12-33-35-39-42", "34", "25-43", "16-19-23-44", "9-20-41", "29",
					"14-26-36", "15-28-31-37-45", "13-21-30", "11-22-27-38-46" },
			{ "13-29", "8-11-36-46", "17-26-38", "10-23-31-38", "12-21-22-40", "39-40-42", "18-24-43", "9-16-20-32-44",
					"19-33-37", "25-28-34-36-41", "14-27-30", "15-35-45" },
			{ "14-30", "15-18-22-23-45", "1-8-13-32-36-38", "11-24-33-38-46", "10-17-34-40", "39-40", "12-25-47", "37",
					"9-20-35-43", "16-26-27-29-41-42-44", "28-31-36", "0-19-21" },
			{ "30", null, "14-19-29-38", "8-15-26-36-38-42-45", "13-31-40", "10-11-21-35-39-40-46", "17-22-37", "18",
					"12-24-27-32", "9-20-33-41", "28-34-43", "16-23-25-36-44" },
			{ "21-36-41-42-43", "38-44", "18-30-35", "22-32", "8-14-33-36-38", "15-19-24-34-37-45", "10-13-16-40",
					"11-27-40-46", "17-25-39", "23", "9-12-20-26", "28-29-31" },
			{ "12-41", "25-36-38", "0-30-43", "44", "26-29-37-38", "8-16-31-36", "14-21-27-40-42", "10-15-23-40-45",
					"13-18-19-22-39", "11-47-32-46", "17-24-33", "1-9-20-28-34-35" },
			{ "9-17-20-31-41", "21-29-38", "12-36", "18-37", "30-32-38-43", "16-22-23-27-33-44", "8-28-34-36-40", "24-40",
					"10-14-35-39", "15-45", "13-25", "11-19-26-42-46" },
			{ "13-24-34", "9-11-20-46", "17-19-37", "23-25-36-41", "12-27-30-42", "26-35", "28-29-31-43", "8-16-21-36-44",
					"38-40", "10-18-38", "14-22-32-40", "15-33-39-45" },
			{ "14-25-26-47", "15-23-31-37-45", "9-13-20-21-35", "11-27-29-41-46", "17-18-36", "0-19-32", "12-30-33",
					"22-28-34", "1-8-36-38-40-42-43", "16-24-38-44", "10-40", "39" },
			{ "22-33-37", "34", "14-24-27", "9-15-20-41-45", "13", "11-25-36-46", "17-26-30", "28-31-42",
					"12-19-21-29-38-40", "8-36-38", "18-40-43", "10-16-23-32-35-39-44" }
	};

	/**
	 * Twelve blocks of 10 by 12 cells, laid out the same way as rulerSX_ThangAndCanChi, with
	 * numbers between 48 and 55. Example: block 0, row 0 holds "49" at columns 0 and 10, "51" at
	 * column 4 and "50" at column 6. Filled cells again pair row and column indices of the same
	 * parity, and each cell must be null-checked and split on "-".
	 */
	public static final CharSequence[][][] rulerST_ThangAndCanChi = new CharSequence[][][] {
			//		tháng 1
			{ { "49", null, null, null, "51", null, "50", null, null, null, "49", null },
					{ null, "49", null, null, null, null, null, "51", null, "50", null, null },
					{ "50", null, "49", null, "52", null, null, null, null, null, "51", null },
					{ null, "51", null, "49-50", null, null, null, "52", null, null, null, null },
					{ null, null, "48-53", null, "49-51", null, "54", null, null, null, "52", null },
					{ null, "52", null, "49-53", null, null, null, "54", null, null, null, null },
					{ null, null, "53", null, "49-52", null, null, null, null, null, null, null },
					{ null, null, null, null, null, "49-53", null, "52", null, "50-54", null, "49" },
					{ "50-53", null, null, null, null, null, "49", null, "49", null, "51", null },
					{ null, "49-51", null, "50", null, null, null, "49", null, null, null, "54" } },
			// tháng 2
			{ { "49", null, null, null, null, null, "51", null, "55", null, "49", null },
					{ null, "49", null, "52", null, null, null, null, null, "51", null, "55" },
					{ "51", null, "49-55", null, null, null, "52", null, null, null, null, null },
					{ null, null, null, "49-51", null, null, null, null, null, "52", null, null },
					{ "52", null, "48-53", null, "49", null, "54", null, null, null, null, null },
					{ null, null, null, "49-52-53", null, null, null, "54", null, null, null, null },
					{ null, null, "53", null, "49", null, "52", null, "55", null, null, null },
					{ null, null, null, null, null, "49-53", null, null, null, "51-54", null, "49-55" },
					{ "51-53", null, "55", null, null, null, "49", null, "49", null, null, null },
					{ null, "49", null, "51", null, "55", null, "49", null, null, null, "54" }, },
			// tháng 3
			{ { "49", null, "52", null, null, null, null, null, "51", null, "49-55", null },
					{ null, "49-55", null, null, null, "52", null, null, null, null, null, "51" },
					{ null, null, "49-51", null, null, null, null, null, "52", null, null, null },
					{ null, null, null, "49", null, null, null, null, null, null, null, "52" },
					{ null, null, "48-52-53", null, "49", null, "54", null, null, null, null, null },
					{ null, null, null, "49-53", null, "52", null, "54-55", null, null, null, null },
					{ null, null, "53", null, "49", null, null, null, "51", null, "55", null },
					{ null, "55", null, null, null, "49-53", null, null, null, "54", null, "49-51" },
					{ "53", null, "51", null, "55", null, "49", null, "49", null, null, null },
					{ null, "49", null, null, null, "51", null, "49-55", null, null, null, "52-54" }, },
			// tháng 4
			{ { "49", null, null, null, "51", null, "48-50", null, null, null, "49", null },
					{ null, "49", null, null, null, null, null, "51", null, "50", null, null },
					{ "50", null, "49", null, "52", null, null, null, null, null, "51", null },
					{ null, "51", null, "49-50", null, null, null, "52", null, null, null, null },
					{ null, null, "53", null, "49-51", null, "54", null, null, null, "52", null },
					{ null, "52", null, "49-53", null, null, null, "54", null, null, null, null },
					{ null, null, "53", null, "49-52", null, null, null, null, null, null, null },
					{ null, null, null, null, null, "49-53", null, "52", null, "50-54", null, "49" },
					{ "50-53", null, null, null, null, null, "49", null, "49", null, "51", null },
					{ null, "49-51", null, "50", null, null, null, "49", null, null, null, "54" }, },
			// tháng 5
			{ { "49", null, null, null, null, null, "51", null, "55", null, "49", null },
					{ null, "49", null, "52", null, null, null, null, null, "51", null, "55" },
					{ "51", null, "49-55", null, null, null, "52", null, null, null, null, null },
					{ null, null, null, "49-51", null, null, null, null, null, "52", null, null },
					{ "52", null, "53", null, "49", null, "54", null, null, null, null, null },
					{ null, null, null, "49-52-53", null, null, null, "54", null, null, null, null },
					{ null, null, "53", null, "49", null, "52", null, "55", null, null, null },
					{ null, null, null, null, null, "49-53", null, null, null, "51-54", null, "49-55" },
					{ "51-53", null, "55", null, null, null, "49", null, "49", null, null, null },
					{ null, "49", null, "51", null, "55", null, "49", null, null, null, "54" }, },
			// tháng 6
			{ { "49", null, "52", null, null, null, "48", null, "51", null, "49-55", null },
					{ null, "49-55", null, null, null, "52", null, null, null, null, null, "51" },
					{ null, null, "49-51", null, null, null, null, null, "52", null, null, null },
					{ null, null, null, "49", null, null, null, null, null, null, null, "52" },
					{ null, null, "52-53", null, "49", null, "54", null, null, null, null, null },
					{ null, null, null, "49-53", null, "52", null, "54-55", null, null, null, null },
					{ null, null, "53", null, "49", null, null, null, "51", null, "55", null },
					{ null, "55", null, null, null, "49-53", null, null, null, "54", null, "49-51" },
					{ "53", null, "51", null, "55", null, "49", null, "49", null, null, null },
					{ null, "49", null, null, null, "51", null, "49-55", null, null, null, "52-54" }, },

			// tháng 7
			{ { "49", null, null, null, "51", null, "50", null, null, null, "49", null },
					{ null, "49", null, null, null, null, null, "51", null, "50", null, null },
					{ "50", null, "49", null, "52", null, null, null, null, null, "51", null },
					{ null, "51", null, "49-50", null, null, null, "52", null, null, null, null },
					{ null, null, "53", null, "49-51", null, "54", null, "48", null, "52", null },
					{ null, "52", null, "49-53", null, null, null, "54", null, null, null, null },
					{ null, null, "53", null, "49-52", null, null, null, null, null, null, null },
					{ null, null, null, null, null, "49-53", null, "52", null, "50-54", null, "49" },
					{ "50-53", null, null, null, null, null, "49", null, "49", null, "51", null },
					{ null, "49-51", null, "50", null, null, null, "49", null, null, null, "54" } },
			// tháng 8
			{ { "49", null, null, null, null, null, "51", null, "55", null, "49", null },
					{ null, "49", null, "52", null, null, null, null, null, "51", null, "55" },
					{ "51", null, "49-55", null, null, null, "52", null, null, null, null, null },
					{ null, null, null, "49-51", null, null, null, null, null, "52", null, null },
					{ "52", null, "53", null, "49", null, "54", null, "48", null, null, null },
					{ null, null, null, "49-52-53", null, null, null, "54", null, null, null, null },
					{ null, null, "53", null, "49", null, "52", null, "55", null, null, null },
					{ null, null, null, null, null, "49-53", null, null, null, "51-54", null, "49-55" },
					{ "51-53", null, "55", null, null, null, "49", null, "49", null, null, null },
					{ null, "49", null, "51", null, "55", null, "49", null, null, null, "54" }, },
			// tháng 9
			{ { "49", null, "52", null, null, null, null, null, "51", null, "49-55", null },
					{ null, "49-55", null, null, null, "52", null, null, null, null, null, "51" },
					{ null, null, "49-51", null, null, null, null, null, "52", null, null, null },
					{ null, null, null, "49", null, null, null, null, null, null, null, "52" },
					{ null, null, "52-53", null, "49", null, "54", null, "48", null, null, null },
					{ null, null, null, "49-53", null, "52", null, "54-55", null, null, null, null },
					{ null, null, "53", null, "49", null, null, null, "51", null, "55", null },
					{ null, "55", null, null, null, "49-53", null, null, null, "54", null, "49-51" },
					{ "53", null, "51", null, "55", null, "49", null, "49", null, null, null },
					{ null, "49", null, null, null, "51", null, "49-55", null, null, null, "52-54" }, },
			// tháng 10
			{ { "48-49", null, null, null, "51", null, "50", null, null, null, "49", null },
					{ null, "49", null, null, null, null, null, "51", null, "50", null, null },
					{ "50", null, "49", null, "52", null, null, null, null, null, "51", null },
					{ null, "51", null, "49-50", null, null, null, "52", null, null, null, null },
					{ null, null, "53", null, "49-51", null, "54", null, null, null, "52", null },
					{ null, "52", null, "49-53", null, null, null, "54", null, null, null, null },
					{ null, null, "53", null, "49-52", null, null, null, null, null, null, null },
					{ null, null, null, null, null, "49-53", null, "52", null, "50-54", null, "49" },
					{ "50-53", null, null, null, null, null, "49", null, "49", null, "51", null },
					{ null, "49-51", null, "50", null, null, null, "49", null, null, null, "54" }, },
			// tháng 11
			{ { "49", null, null, null, null, null, "51", null, "55", null, "49", null },
					{ null, "49", null, "52", null, null, null, null, null, "51", null, "55" },
					{ "51", null, "49-55", null, null, null, "52", null, null, null, null, null },
					{ null, null, null, "49-51", null, null, null, null, null, "52", null, null },
					{ "52", null, "53", null, "49", null, "54", null, null, null, null, null },
					{ null, null, null, "49-52-53", null, null, null, "54", null, null, null, null },
					{ null, null, "53", null, "49", null, "52", null, "55", null, null, null },
					{ null, null, null, null, null, "49-53", null, null, null, "51-54", null, "49-55" },
					{ "51-53", null, "55", null, null, null, "49", null, "49", null, null, null },
					{ null, "49", null, "51", null, "55", null, "49", null, null, null, "54" }, },
			// tháng 12
			{ { "48-49", null, "52", null, null, null, null, null, "51", null, "49-55", null },
					{ null, "49-55", null, null, null, "52", null, null, null, null, null, "51" },
					{ null, null, "49-51", null, null, null, null, null, "52", null, null, null },
					{ null, null, null, "49", null, null, null, null, null, null, null, "52" },
					{ null, null, "52-53", null, "49", null, "54", null, null, null, null, null },
					{ null, null, null, "49-53", null, "52", null, "54-55", null, null, null, null },
					{ null, null, "53", null, "49", null, null, null, "51", null, "55", null },
					{ null, "55", null, null, null, "49-53", null, null, null, "54", null, "49-51" },
					{ "53", null, "51", null, "55", null, "49", null, "49", null, null, null },
					{ null, "49", null, null, null, "51", null, "49-55", null, null, null, "52-54" }, },

	};

	/**
	 * 25 labels, so any index from 0 to 24 is valid. Index h gives the 12-hour clock label with no
	 * AM or PM, and indices 0, 12 and 24 all give "12". Example: index 15 gives "3" and index 0
	 * gives "12". The extra slot at 24 lets a value one past 23 map to midnight without wrapping.
	 */
	public static final String[] s12HoursNoAmPm = new String[] { "12", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
			"11", "12", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", };

	/**
	 * 25 zero-padded two-digit labels. Index 24 gives "00" again, matching the extra slot in
	 * s12HoursNoAmPm, so both arrays accept the same index range. Example: index 13 gives "13"
	 * here and "1" in s12HoursNoAmPm.
	 */
	public static final String[] s24Hours = new String[] { "00", "01", "02", "03", "04", "05", "06", "07", "08", "09",
			"10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "00", };

	/**
	 * Twelve "name:description" entries with no good/bad flag, in the form createSao splits.
	 * Indices 0..11 are exactly the values found in rulerSearchHD.
	 */
	public static final CharSequence[] arrayStarHDHD = new CharSequence[] {
			"Thanh Long:Tốt cho mọi việc, đứng đầu bảng trong các giờ Hoàng Đạo.",
			"Minh Đường:Có lợi cho việc gặp các vị đại nhân, cho việc thăng quan tiến chức.",
			"Kim Quỹ:Tốt cho việc cưới hỏi.",
			"Kim Đường:Hanh thông mọi việc.",
			"Ngọc Đường:Tốt cho mọi việc, trừ những việc liên quan đến bùn đất, bếp núc. Rất tốt cho việc giấy tờ, công văn, học hành khai bút.",
			"Tư Mệnh:Mọi việc đều tốt.",
			"Thiên Hình:Rất kỵ kiện tụng.",
			"Bạch Hổ:Kỵ mọi việc, trừ những việc săn bắn tế tự.",
			"Chu Tước:Kỵ các viện tranh cãi, kiện tụng.",
			"Thiên Lao:Mọi việc bất lợi, trừ những việc trấn áp thần quỷ (trong tín ngưỡng, mê tín).",
			"Huyền Vũ:Kỵ kiện tụng, giao tiếp.",
			"Câu Trận:Rất kỵ trong việc dời nhà, làm nhà, tang lễ." };

	/**
	 * A 12 by 12 grid. Each row is a permutation of 0..11, and each row is the one before it
	 * rotated right by two positions. Cell [r][c] therefore equals row 0 at position (c - 2r) mod
	 * 12. Six rotations of two make a full turn, so rows 6..11 repeat rows 0..5. Example: cell
	 * [1][0] is row 0 at position 10, which is 5, and row 1 starts 5, 11, the last two values of
	 * row 0.
	 */
	public static final int[][] rulerSearchHD = new int[][] { { 0, 1, 6, 8, 2, 3, 7, 4, 9, 10, 5, 11 },
			{ 5, 11, 0, 1, 6, 8, 2, 3, 7, 4, 9, 10 }, { 9, 10, 5, 11, 0, 1, 6, 8, 2, 3, 7, 4 },
			{ 7, 4, 9, 10, 5, 11, 0, 1, 6, 8, 2, 3 }, { 2, 3, 7, 4, 9, 10, 5, 11, 0, 1, 6, 8 },
			{ 6, 8, 2, 3, 7, 4, 9, 10, 5, 11, 0, 1 }, { 0, 1, 6, 8, 2, 3, 7, 4, 9, 10, 5, 11 },
			{ 5, 11, 0, 1, 6, 8, 2, 3, 7, 4, 9, 10 }, { 9, 10, 5, 11, 0, 1, 6, 8, 2, 3, 7, 4 },
			{ 7, 4, 9, 10, 5, 11, 0, 1, 6, 8, 2, 3 }, { 2, 3, 7, 4, 9, 10, 5, 11, 0, 1, 6, 8 },
			{ 6, 8, 2, 3, 7, 4, 9, 10, 5, 11, 0, 1 } };

	/**
	 * Thirteen rows of six values. Row 0 is all zeros and unused, so rows run 1..12, and each
	 * holds six distinct values from 1 to 12. Rows 7..12 hold the same sets as rows 1..6. Row 8
	 * stores row 2's values in a different order: {3,4,6,9,11,12} against {12,3,4,6,9,11}. Rows
	 * are not always sorted, so a membership test has to scan all six values.
	 */
	public static final int[][] arraygiohdfull = new int[][] { { 0, 0, 0, 0, 0, 0 }, { 1, 2, 4, 7, 9, 10 },
			{ 12, 3, 4, 6, 9, 11 }, { 1, 2, 5, 6, 8, 11 }, { 1, 3, 4, 7, 8, 10 }, { 3, 5, 6, 9, 10, 12 },
			{ 2, 5, 7, 8, 11, 12 }, { 1, 2, 4, 7, 9, 10 }, { 3, 4, 6, 9, 11, 12 }, { 1, 2, 5, 6, 8, 11 },
			{ 1, 3, 4, 7, 8, 10 }, { 3, 5, 6, 9, 10, 12 }, { 2, 5, 7, 8, 11, 12 } };

	/**
	 * 24 "name:description" entries starting at Xuân Phân. Java arrays are covariant, so this
	 * String[] can be passed to createSao where a CharSequence[] is expected. Entry i pairs with
	 * m_24SolarTermCoor[i], whose 25 values are 15 times the index, from 0 to 360. This matches
	 * the well-known spacing of the 24 terms at 15 degrees of solar longitude, with Xuân Phân at
	 * 0. The final value, 360, stands one full circle past index 0.
	 */
	public static final String[] m_24SolarTermDetail = new String[] {
			// === Xuân - Spring, springtime
			"Xuân Phân:Giữa mùa xuân",
			"Thanh Minh:Trời trong sáng",
			"Cốc Vũ:Mưa rào",
			"Lập Hạ:Bắt đầu mùa hè",
			"Tiểu Mãn:Lũ nhỏ",
			"Mang Chủng:Ngũ cốc trổ bông, sao Tua Rua mọc",
			"Hạ Chí:Giữa mùa hè",
			"Tiểu Thử:Nóng nhẹ",
			"Đại Thử:Nóng oi",
			// =====Thu  - Autumn, autumnal, fall
			"Lập Thu:Bắt đầu mùa thu",
			"Xử Thử:Mưa ngâu",
			"Bạch Lộ:Nắng nhạt",
			"Thu Phân:Giữa mùa thu",
			"Hàn Lộ:Mát mẻ",
			"Sương Giáng:Sương mù xuất hiện",
			// == Đông - Winter, wintertime
			"Lập Đông:Bắt đầu mùa Đông",
			"Tiểu Tuyết:Tuyết xuất hiện",
			"Đại Tuyết:Tuyết dày",
			"Đông Chí:Giữa mùa đông",
			"Tiểu Hàn:Rét nhẹ",
			"Đại Hàn:Rét đậm",
			// ==== Xuân - Spring, springtime
			"Lập Xuân:Bắt đầu mùa xuân",
			"Vũ Thủy:Mưa ẩm",
			"Kinh Trập:Sâu nở" };
	// 24 tiet khi có toa do khac
	public static final int[] m_24SolarTermCoor = new int[] {
			0, 30 / 2, 60 / 2, 90 / 2, 120 / 2, 150 / 2, 180 / 2, 210 / 2, 240 / 2, 270 / 2, 300 / 2, 330 / 2,
			360 / 2,
			390 / 2, 420 / 2, 450 / 2, 480 / 2, 510 / 2, 540 / 2, 570 / 2, 600 / 2, 630 / 2, 660 / 2, 690 / 2,
			720 / 2 };

	/**
	 * Thirteen rows of positive int literals; row 0 alone holds 100 of them. No method in this
	 * class reads or derives these values. Each literal and its position can only be kept exactly
	 * as written, since no rule here would rebuild one from another.
	 */
	public static final int[][] ZZ_ALL = new int[][] {
			{ 4467552, 2926310, 5415792, 4084080, 2711908, 4904240, 3562140, 5953184, 4609744, 3222232, 5655264,
					4236000, 2806485, 5163344, 3724576, 2290978, 4765088, 3299050, 5789104, 4474320, 3121590, 5415600,
					3975504, 2537812, 5008672, 3452268, 5942112, 4609456, 3360120, 5653872, 4215472, 2779813, 5171536,
					3697312, 2284193, 4762464, 3429227, 5688000, 4253024, 2937687, 5427872, 3856720, 2577747, 5002912,
					3581660, 5936592, 4606672, 3188151, 5678288, 4108896, 2732709, 5158224, 3823008, 2272161, 4756912,
					3427065, 5917104, 4367536, 2927415, 5401248, 3976528, 2513747, 4991840, 3577212, 6071152, 4608368,
					3236968, 5559472, 4217488, 2649765, 5134032, 3812064, 2402018, 4760288, 3393882, 5810512, 4379808,
					2808615, 5289376, 3954384, 2635187, 4990416, 3642076, 6066864, 4630864, 3060953, 5549216, 4107600,
					2839397, 5131184, 3810736, 2401650, 4870832, 3303802, 5790032, 4352672, 2992807, 5286752, 3951456,
					2534115 },
			{ 5023088, 3560124, 5952160, 4511056, 3168985, 5527200, 4101840, 2772437, 5262032, 3712208, 2286802, 4764256,
					3323242, 5680464, 4339104, 2922406, 5412272, 3951024, 2533812, 5022896, 3648092, 5925536, 4484432,
					3157465, 5647184, 4100976, 2771685, 5163376, 3826864, 2315426, 4643472, 3304298, 5789392, 4335328,
					2986726, 5411552, 3983712, 2414932, 4904096, 3462812, 5942688, 4478672, 3221177, 5645776, 4231856,
					2665141, 5155152, 3716256, 2288289, 4631904, 3364267, 5786544, 4466096, 2904951, 5395120, 3959120,
					2520403, 4876960, 3451740, 5941088, 4606816, 3057128, 5547360, 4117088, 2681445, 5035344, 3693216,
					2274979, 4757200, 3295995, 5786064, 4367568, 2937559, 5286480, 3847504, 2514260, 4994464, 3446224,
					2168241, 4606384, 3187961, 5530800, 4106832, 2668182, 5139280, 3681696, 2272098, 4756336, 3426684,
					5687664, 4351152, 2910888, 5298768, 3824448, 2467540, 4991712, 3576544, 2020066, 4508000, 3069145 },
			{ 5559456, 3987024, 2709846, 5133776, 3811024, 2270674, 4756144, 3320186, 5810512, 4240544, 2799016, 5287248,
					3954096, 2501492, 4990320, 3560112, 2151089, 4483408, 3042009, 5528224, 4107088, 2641621, 5131104,
					3712368, 2442467, 4641376, 3270955, 5690704, 4348576, 2792360, 5281488, 3951328, 2533844, 4891856,
					3461712, 2028114, 4502848, 3004058, 5516704, 4101584, 2836918, 5130672, 3712176, 2274484, 4745808,
					3192123, 5663552, 4238176, 2987368, 5280624, 3950960, 2517364, 5002416, 3435100, 5823056, 4479680,
					3124058, 5514976, 4100832, 2673382, 5163360, 3593376, 2159778, 4642128, 3299003, 5658032, 4335056,
					2921431, 5411440, 3844432, 2478421, 4895904, 3454288, 2043217, 4476336, 3155433, 5547376, 4084400,
					2665142, 5138768, 3697312, 2144931, 4631376, 3296123, 5786336, 4236656, 2904807, 5296736, 3860784,
					2387285, 4872864, 3447632, 2119378, 4475616, 3122394, 5547216, 4117088, 2545238, 5027104, 3593888 },
			{ 2256290, 4625872, 3361244, 5786032, 4367536, 2796216, 5270096, 3847488, 2407236, 4762464, 3446192, 2118514,
					4606320, 3040505, 5526704, 4090448, 2714711, 5003968, 3582816, 2328291, 4756192, 3197308, 5687648,
					4248736, 2808488, 5158224, 3823264, 2403765, 4990416, 3445472, 2020018, 4499792, 3069145, 5419680,
					3978576, 2643799, 5131680, 3581360, 2250100, 4739760, 3385660, 5663024, 4221600, 2796968, 5286736,
					3820384, 2403044, 4892016, 3560048, 2052706, 4384048, 3042490, 5527200, 3955536, 2706134, 5130976,
					3712224, 2151636, 4641376, 3200315, 5682464, 4109984, 2840233, 5264752, 3951056, 2466229, 4891824,
					3451472, 2026065, 4371744, 2930090, 5417824, 4101552, 2640758, 5130608, 3695792, 2274483, 4614736,
					3173179, 5659328, 4238176, 2829016, 5261792, 3843280, 2413749, 4764240, 3323168, 1897762, 4371872,
					2921962, 5412272, 4082096, 2663798, 5022896, 3582544, 2144852, 4615488, 3059052, 5548896, 4232048 },
			{ 2967992, 5261680, 3826864, 2387109, 4774480, 3300000, 1889985, 4368096, 3052283, 5411552, 3983712, 2544983,
					5035168, 3462480, 2184531, 4609696, 3188432, 1746385, 4231856, 2794936, 5286224, 3715744, 2339493,
					4762960, 3427744, 1887137, 4367728, 3035897, 5526128, 3959088, 2517815, 5008032, 3582800, 2119507,
					4606816, 3188348, 5677792, 4116832, 2681192, 5166240, 3725984, 2252453, 4740816, 3427040, 2065874,
					4367056, 2937210, 5417552, 3978528, 2414407, 4894112, 3560912, 2249651, 4605360, 3187376, 1811121,
					4237904, 2667865, 5139232, 3714400, 2446181, 4756336, 3425648, 2008435, 4477616, 2910826, 5298512,
					3955360, 2599623, 4892384, 3560160, 2149091, 4629856, 3068603, 5558944, 4117840, 2775769, 5133984,
					3712720, 2381269, 4870832, 3320016, 1893714, 4371104, 2930026, 5287248, 3952032, 2533286, 5023088,
					3559856, 2204020, 4613424, 3238556, 5528224, 4107088, 2763737, 5253984, 3711856, 2380517, 4772192 },
			{ 3335344, 1864995, 4250272, 2972491, 5396176, 3943136, 2532311, 5022416, 3592528, 2021716, 4502816,
					3061404, 5549472, 4085200, 2827705, 5260720, 3842736, 2271925, 4761936, 3323168, 1895073, 4238176,
					2905532, 5393264, 4081008, 2511735, 5001904, 3565904, 2189652, 4479648, 3058524, 5547744, 4213472,
					2663912, 5154144, 3723936, 2288294, 4642128, 3298976, 1938850, 4363728, 2902779, 5392816, 3974352,
					2544343, 4895392, 3454288, 2121044, 4599200, 3052976, 1774961, 4213168, 2794745, 5137584, 3697296,
					2272934, 4746064, 3287904, 1878754, 4363120, 3098987, 5294432, 3859664, 2517799, 4905632, 3431120,
					2111187, 4597472, 3183328, 1626834, 4114768, 2675929, 5158048, 3585680, 2315686, 4740528, 3417552,
					1877426, 4362928, 2926970, 5400912, 3830944, 2405800, 4893536, 3560368, 2108276, 4597104, 3166896,
					1757873, 4090192, 2648793, 5135008, 3713872, 2248405, 4737760, 3318640, 2049251, 4248224, 2873675,
					5289296 },
			{ 3954336, 2398119, 4888016, 3558112, 2140596, 4498640, 3068496, 1682081, 4109648, 2643673, 5123488,
					3708336, 2378613, 4737392, 3318960, 1881268, 4352656, 2796892, 5266256, 3943264, 2528744, 4887280,
					3557744, 2124132, 4510880, 2943580, 5428880, 4085456, 2829146, 5121760, 3707616, 2280150, 4770128,
					3200160, 1766562, 4240784, 2905820, 5264816, 3941840, 2528183, 5018288, 3451216, 2077013, 4484256,
					3059024, 1649505, 4082608, 2762233, 5252464, 3691184, 2271910, 4647248, 3304096, 1751715, 4238160,
					2902907, 5393120, 3843440, 2511575, 4903520, 3463504, 1989973, 4478624, 3053264, 1725906, 4082400,
					2663674, 5154000, 3723856, 2152086, 4633936, 3290528, 1878946, 4232624, 2967996, 5392752, 3974320,
					2405048, 4876880, 3435840, 2075476, 4467616, 3052400, 3035890, 5523824, 3957993, 6345888, 4909648,
					3619494, 5920464, 4598624, 3245539, 5673696, 4114811, 6596944, 5166240, 3725992, 6075728, 4740784,
					3419556 },
			{ 5809616, 4362960, 2937522, 5417296, 3978457, 6318752, 4894032, 3561302, 6048672, 4498864, 3229043, 5657264,
					4303179, 6482256, 5139104, 3714472, 6200144, 4737888, 3320548, 5809392, 4477536, 2871906, 5297488,
					4020890, 6444704, 4888272, 3623382, 6048224, 4629712, 3069140, 5558864, 4117819, 6600000, 5027232,
					3773864, 6198704, 4868528, 3320180, 5809328, 4368976, 2943569, 5270848, 3845563, 6433632, 5018480,
					3558134, 6048112, 4613296, 3175587, 5429840, 4090715, 6575824, 5253856, 3707879, 6197984, 4770144,
					3395925, 5690528, 4250192, 2962769, 5396128, 3843834, 6432208, 5018320, 3582646, 5941584, 4502688,
					3062436, 5549392, 4150700, 6572960, 5154224, 3887736, 6181552, 4745520, 3306837, 5794464, 4238160,
					2906962, 5393248, 4040042, 6333680, 5001824, 3467878, 5952816, 4479648, 3061411, 5543632, 4213472,
					2673105, 5154000, 3723992, 6206032, 4633888, 3265861, 5680544, 4363728, 2905522, 5392816, 3974393 },
			{ 6464688, 5024336, 3650647, 6056768, 4631968, 3169124, 5673840, 4344176, 2935153, 5268656, 3828392, 6216272,
					4872864, 3321541, 5809888, 4494064, 3166946, 5425504, 4052122, 6476960, 5035344, 3562327, 6051488,
					4630224, 3315156, 5673680, 4237660, 2806960, 5288608, 3716520, 6204752, 4869536, 3451812, 5809520,
					4477616, 3060339, 5531952, 3959483, 6449824, 5024592, 3754839, 6048608, 4629872, 3298020, 5689696,
					4122940, 6608160, 5167776, 3889961, 6182608, 4868832, 3450325, 5939920, 4378960, 2943570, 5420320,
					3987115, 6335904, 5002704, 3689398, 6178224, 4629168, 3199668, 5679696, 4306220, 6581024, 5156192,
					3823081, 6329200, 4867440, 3450229, 5919408, 4483664, 2972242, 5397152, 4041547, 6465248, 5018336,
					3589862, 6071648, 4641952, 3074725, 5559632, 4216480, 2807201, 5154256, 3887833, 6312624, 4893008,
					3331413, 5812896, 4371792, 3042642, 5393824, 4040139, 6464880, 5132720, 3582327, 6055216, 4614800 },
			{ 3193507, 5679952, 4336544, 2927457, 5415792, 3953128, 6345056, 4908208, 3631398, 5823136, 4479824, 3217106,
					5647072, 4104928, 2679506, 5163344, 3724630, 6075680, 4634256, 3300772, 5789136, 4335056, 2926003,
					5415600, 4040887, 6334800, 4895904, 3519141, 5942608, 4478384, 3156852, 5645680, 4215545, 6574768,
					5138768, 3698006, 6183584, 4631376, 3299028, 5786336, 4367728, 2966867, 5296800, 3926183, 6346064,
					4872864, 3452325, 5936592, 4606688, 3058356, 5547216, 4117176, 6599312, 5027152, 3692375, 6172064,
					4756944, 3296629, 5786032, 4367536, 2991283, 5270160, 3845528, 6318928, 4991840, 3511141, 5935984,
					4606320, 3172708, 5432480, 3992170, 6478480, 5135056, 3746518, 6171360, 4756192, 3328725, 5687632,
					4248736, 2872483, 5289616, 3823527, 6313392, 4990416, 3577269, 5935792, 4499792, 3070292, 5551264,
					3978576, 2648914, 5133744, 3811190, 6169968, 4739760, 3320485, 5695824, 4221600, 2800291, 5286736 },
			{ 3951576, 6441696, 5023088, 3691733, 6083168, 4512080, 3233108, 5658272, 4233936, 2774482, 5262048, 3843510,
					6333648, 4772432, 3396181, 5813568, 4380320, 2928034, 5412272, 4147575, 6572400, 5022896, 3585205,
					6056528, 4615488, 3124052, 5647200, 4232560, 2904818, 5261680, 3827046, 6214816, 4778576, 3369621,
					5790416, 4467552, 3114723, 5411552, 4049111, 6474064, 5035168, 3528870, 5944656, 4609696, 3253684,
					5645776, 4231888, 2806450, 5286224, 3716439, 6188192, 4765008, 3494741, 5787040, 4367792, 3097971,
					5526192, 3975592, 6351184, 5008032, 3583654, 5942096, 4606816, 3189476, 5678448, 4215392, 2683491,
					5167424, 3726151, 6084256, 4757200, 3427797, 5917392, 4367568, 2938036, 5419600, 3986776, 6337856,
					4896160, 3626406, 6067632, 4606384, 3189108, 5678256, 4237904, 2730578, 5139744, 3779911, 6204256,
					4756336, 3427061, 5917040, 4482224, 2913443, 5302864, 4024920, 6444704, 4893392, 3577557, 6066912 },
			{ 4639072, 3070292, 5559456, 4119120, 2782546, 5133984, 3712935, 6202832, 4887216, 3320501, 5810512, 4371616,
					2931364, 5287248, 3954137, 6441888, 5023152, 3625334, 6050416, 4614448, 3176756, 5532320, 4107600,
					2775890, 5262176, 3712742, 6202592, 4772448, 3336805, 5690656, 4250272, 2971299, 5396176, 3951355,
					6441424, 5022928, 3657910, 5943888, 4502816, 3071269, 5551520, 4085200, 2774450, 5261744, 3843447,
					6202544, 4762192, 3387989, 5795104, 4238688, 2968419, 5395312, 4082152, 6343024, 5002416, 3631270,
					5954128, 4479648, 3122852, 5548752, 4215520, 2675427, 5163344, 3724631, 6214816, 4643152, 3300693,
					5789344, 4368080, 2905556, 5395120, 3975608, 6465840, 4895888, 3454630, 5942608, 4609440, 3058532,
					5547376, 4215472, 2797939, 5138736, 3697463, 6187680, 4762960, 3353301, 5778272, 4367728, 3035876,
					5296480, 3860824, 6346016, 4905616, 3496614, 5920464, 4598496, 3189204, 5546704, 4116816, 2681170 },
			{ 5158176, 3725095, 6204832, 4871600, 3550645, 5916080, 4498096, 3060404, 5548368, 3978585, 6449952, 5025104,
					3692390, 6050672, 4736368, 3302772, 5788336, 4221264, 2783571, 5266080, 3910311, 6203088, 4868832,
					3515109, 5940560, 4379296, 3007140, 5428560, 4086459, 6444704, 5019344, 3754422, 6179504, 4630736,
					3200181, 5681808, 4240720, 2780498, 5262752, 3904871, 6329712, 4868528, 3451253, 5924016, 4483728,
					2931348, 5401424, 4074336, 2665313, 5018992, 3689190, 6082912, 4646048, 3075365, 5560976, 4217680,
					2897619, 5253856, 3838935, 6329040, 4901200, 3331414, 5813408, 4372112, 3038612, 5395888, 4072954,
					6563248, 5149360, 3582646, 6056272, 4617376, 3256997, 5549392, 4216224, 2796403, 5383536, 3822455,
					6312624, 4876624, 3435862, 5790368, 4369232, 3036884, 5524192, 3974512, 2647250, 5034592, 3599014,
					5952848, 4610720, 3190181, 5674448, 4213456, 2795955, 5285072, 3855031, 6206032, 4764992, 3396950 }
	};
	/**
	 * Starts empty, and no method in this class adds to it. Being final, the reference cannot be
	 * replaced, but its contents can change at any time and every caller sees the same map.
	 * Hashtable methods are synchronized and throw NullPointerException on a null key or value.
	 * The raw type gives no compile-time check on what is stored.
	 */
	public static final Hashtable hashtableLularYearInfo = new Hashtable();

	// entries of the four tables below read "name:A|B:description", A marking a good star
	public static StarDef createSaoPhucDuc(int i) {
		// Takes entry i of arrayVongSaoPhucDuc, valid for i from 0 to 23; any other i throws
		// ArrayIndexOutOfBoundsException. split(":") has no limit and cuts at every colon.
		// Example: entry 1, "ÔN HOÀNG:B:Xấu, chủ về bệnh tật…", gives "ÔN HOÀNG", "B" and the
		// whole description, because that entry has exactly two colons.
		String[] ss = arrayVongSaoPhucDuc[i].toString().split(":");
		// A new StarDef on every call, so a caller may change the result without affecting other
		// results or the table. Unlike createSao, this factory and the three like it leave id
		// unset.
		StarDef def = new StarDef();
		def.name = ss[0];
		// Only an exact uppercase "A" counts as good. "B", or any other flag text, gives false.
		def.isGood = ss[1].equals("A");
		def.des = ss[2];
		return def;
	}

	public static StarDef createSao8KhiBatTrach(int i) {
		// The limit of 3 stops splitting after the second colon, so a colon inside the description
		// stays in des. Example: entry 6, "TUYỆT MẠNG:B:…(cửa ra vào, phòng ngủ, bếp ): chủ nhân
		// bị bệnh…", keeps its text past "bếp )" whole. Split at every colon, it would end there.
		String[] ss = array8KhiBatTrach[i].toString().split(":", 3);
		StarDef def = new StarDef();
		def.name = ss[0];
		def.isGood = ss[1].equals("A");
		// Everything after the second colon, including any further colons.
		def.des = ss[2];
		return def;
	}

	public static StarDef createSaoKhongMinh(int i) {
		// Valid for i from 0 to 21, the same range as the values in ruler_XuathanhKhongMinh.
		// Example: i = 3 gives "ĐƯỜNG PHONG", flag A, so isGood is true. i = 1 gives "ĐẠO TẶC",
		// flag B, so isGood is false.
		String[] ss = arrayKhongMinhXuatHanh[i].toString().split(":");
		StarDef def = new StarDef();
		def.name = ss[0];
		def.isGood = ss[1].equals("A");
		def.des = ss[2];
		return def;
	}

	public static StarDef createSaoLTP(int i) {
		// Valid for i from 0 to 5. Example: i = 3 splits "Lưu Niên:B:Nghiệp khó thành…" into name
		// "Lưu Niên", isGood false, and the full description, since that text holds no further
		// colon.
		String[] ss = arrayLTP[i].toString().split(":");
		StarDef def = new StarDef();
		def.name = ss[0];
		def.isGood = ss[1].equals("A");
		def.des = ss[2];
		return def;
	}

	// entries read "name:description"
	public static StarDef createSao(CharSequence[] sequences, int id) {
		// Cuts at the first colon only, so later colons stay in the description. Example:
		// arraySaoxau[58] gives name "Cửu Thổ Quỷ" and a description ending "…4 ngày trực: Kiến,
		// Phá, Bình, Thu.". An entry with no colon leaves ss with one element, and ss[1] then
		// throws ArrayIndexOutOfBoundsException. A null array or element throws
		// NullPointerException.
		String[] ss = sequences[id].toString().split(":", 2);
		StarDef def = new StarDef();
		// The name is stored exactly as written: a leading "*", as in "*Thiên Đức Hợp", or a
		// trailing space, as in "Thiên Mã ", is neither stripped nor trimmed.
		def.name = ss[0];
		def.des = ss[1];
		// id records the index passed in, so the result can be matched back to its position. It
		// does not record which array it came from, so the same id from arraySaotot and
		// arraySaoxau names different entries.
		def.id = id;
		return def;
	}

	/**
	 * Reads arraySaotot, valid for i from 0 to 56, and returns a StarDef with name, description
	 * and id set, but no good flag.
	 */
	public static StarDef createStarDefGood(int i) {
		return createSao(arraySaotot, i);
	}

	/**
	 * Integer.parseInt accepts only an optional sign and decimal digits. A ruler cell such as
	 * "2-6" throws NumberFormatException, so it has to be split on "-" first, and each piece
	 * passed in alone. A null argument also throws NumberFormatException.
	 */
	public static StarDef createStarDefGood(String s) {
		// Example: "13" parses to 13, giving arraySaotot[13], whose name keeps its trailing space
		// as "Thiên Mã ".
		return createStarDefGood(Integer.parseInt(s));
	}

	/**
	 * Reads arraySaoxau, valid for i from 0 to 68. Example: i = 2 gives name "*Thiên Cương",
	 * description "Xấu mọi việc" and id 2.
	 */
	public static StarDef createStarDefBad(int i) {
		return createSao(arraySaoxau, i);
	}

	/**
	 * Follows the same parsing rule as the good-star overload. "0-1" from rulerSX_ThangAndCan row
	 * 2 must be passed as "0" and then "1"; passed whole, it throws NumberFormatException before
	 * any lookup.
	 */
	public static StarDef createStarDefBad(String s) {
		return createStarDefBad(Integer.parseInt(s));
	}

	/**
	 * Reads arrayTruc, valid for i from 0 to 11. Example: i = 6 gives name "Phá" and the text that
	 * follows the first colon as its description.
	 */
	public static StarDef createStarDefTruc(int i) {
		return createSao(arrayTruc, i);
	}

}
