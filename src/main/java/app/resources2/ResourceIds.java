/*
 * Holds static tables of attribute resource ids as int arrays, with int constants that give
 * positions inside some of those arrays. The class has no methods and computes nothing. A caller
 * takes one array and reads its entries by the position constants that carry the same array name,
 * so a constant is meaningful only against its own array. The arrays are built once when the class
 * initializes, and that same array object is shared by every reader. The position constants are
 * compile-time constants that Java copies into the code using them, so changing one takes effect
 * only after its users are rebuilt.
 */
package app.resources2;

/**
 * Arrays of attribute resource ids. The int constants following an array are
 * positions of entries within that array.
 */
public final class ResourceIds {

    /**
     * Its 29 ids run in ascending order, from 2130968655 at position 0 to 2130969787 at position
     * 28, and no position constants follow it. Declaring the field final fixes only the reference:
     * any code can still assign an element, and because one array object is shared, such a write
     * changes what every other reader sees.
     */
    public static final int[] styleableAttrs1 = new int[]{2130968655, 2130968662, 2130968663, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873,
            2130968874, 2130968912, 2130968945, 2130968946, 2130968985, 2130969102, 2130969109, 2130969115,
            2130969116, 2130969120, 2130969141, 2130969164, 2130969303, 2130969424, 2130969484, 2130969504,
            2130969505, 2130969635, 2130969639, 2130969774, 2130969787};
    /**
     * A one-entry array: index 0 is the only valid position, and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleableAttrs2 = new int[]{16842931};
    /**
     * The single id 16843071 also appears at position 0 of styleableAttrs25 and position 3 of
     * styleableAttrs123, so sharing an id does not mean sharing a position.
     */
    public static final int[] styleableAttrs3 = new int[]{16843071};
    /**
     * Has length 0, so every index throws ArrayIndexOutOfBoundsException and a loop over it runs
     * zero times; code reading it must cope with getting no entries.
     */
    public static final int[] styleableAttrs4 = new int[0];
    /**
     * Five of its six ids also occur in styleableAttrs1, and the positions match only for the
     * first two. For example, 2130969102 is at position 3 here but at position 13 there, so an
     * index worked out for one array can't be reused on the other.
     */
    public static final int[] styleableAttrs5 = new int[]{2130968655, 2130968662, 2130968806, 2130969102, 2130969639, 2130969787};
    public static final int[] styleableAttrs6 = new int[]{2130969013, 2130969147};
    /**
     * Eight entries with no named positions, so an entry can be reached only by a literal index or
     * by searching for its id.
     */
    public static final int[] styleableAttrs7 = new int[]{16842994, 2130968716, 2130968717, 2130969291, 2130969292, 2130969419, 2130969582, 2130969584};
    /**
     * Holds the same six ids in the same order as styleableAttrs114, but the two are separate
     * array objects: an edit to one declaration, or a write to one array's elements at run time,
     * leaves the other unchanged.
     */
    public static final int[] styleableAttrs8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * The id 16843161 sits at position 1 here, at position 0 of styleableAttrs10, and is the only
     * entry of styleableAttrs115.
     */
    public static final int[] styleableAttrs9 = new int[]{16842960, 16843161};
    public static final int[] styleableAttrs10 = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * The first three ids are from the lower-numbered range and the rest from the higher one; this
     * order holds in most arrays here, so new ids would need to go in at the matching place to
     * keep it.
     */
    public static final int[] styleableAttrs11 = new int[]{16842964, 16843919, 16844096, 2130968985, 2130969014, 2130969281, 2130969282, 2130969624};
    public static final int[] styleableAttrs12 = new int[]{2130969618, 2130969619, 2130969621, 2130969622};
    /**
     * Three entries, each with a named position.
     */
    public static final int[] styleableAttrs13 = new int[]{2130969276, 2130969277, 2130969278};
    /**
     * The three constants cover positions 0 to 2, one per entry. For example,
     * styleableAttrs13[styleableAttrs13Index2] is 2130969278. Adding an entry needs a new
     * constant, and removing one leaves Index2 out of range.
     */
    public static final int styleableAttrs13Index0 = 0;
    public static final int styleableAttrs13Index1 = 1;
    public static final int styleableAttrs13Index2 = 2;
    public static final int[] styleableAttrs14 = new int[]{16843033, 2130969607, 2130969772, 2130969773};
    public static final int[] styleableAttrs15 = new int[]{16843074, 2130969768, 2130969769, 2130969770};
    public static final int[] styleableAttrs16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Starts with 16842804, an id that also opens styleableAttrs26, styleableAttrs79,
     * styleableAttrs124 and styleableAttrs126, followed by ids in ascending order. It has no
     * position constants.
     */
    public static final int[] styleableAttrs17 = new int[]{16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968961, 2130968962,
            2130968963, 2130968964, 2130968966, 2130968967, 2130968968, 2130968969, 2130968989, 2130969046,
            2130969079, 2130969088, 2130969192, 2130969284, 2130969689, 2130969744};
    /**
     * No position constants follow this long array. Inserting an id in the middle moves every
     * later entry up one place, which would break any caller that relies on a fixed index.
     */
    public static final int[] styleableAttrs18 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968617, 2130968622, 2130968623, 2130968624, 2130968625, 2130968648,
            2130968691, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968719, 2130968720,
            2130968753, 2130968762, 2130968819, 2130968820, 2130968821, 2130968823, 2130968824, 2130968825,
            2130968826, 2130968843, 2130968845, 2130968856, 2130968884, 2130968936, 2130968941, 2130968942,
            2130968951, 2130968956, 2130968973, 2130968974, 2130968978, 2130968979, 2130968981, 2130969115,
            2130969134, 2130969287, 2130969288, 2130969289, 2130969290, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969454, 2130969455,
            2130969456, 2130969483, 2130969485, 2130969512, 2130969514, 2130969515, 2130969516, 2130969546,
            2130969551, 2130969553, 2130969554, 2130969595, 2130969596, 2130969652, 2130969712, 2130969714,
            2130969715, 2130969716, 2130969718, 2130969719, 2130969720, 2130969721, 2130969732, 2130969733,
            2130969789, 2130969790, 2130969792, 2130969793, 2130969838, 2130969853, 2130969854, 2130969855,
            2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862};
    /**
     * Twelve entries, each with a named position; the constants run from Index0 to Index11 without
     * a gap.
     */
    public static final int[] styleableAttrs19 = new int[]{2130968656, 2130968666, 2130968667, 2130968669, 2130968670, 2130968671, 2130969117, 2130969118,
            2130969347, 2130969432, 2130969836, 2130969837};
    /**
     * Each constant equals its own suffix. For example, styleableAttrs19Index6 = 6 selects
     * 2130969117, and Index11 selects the last id, 2130969837. Reordering the array would change
     * which id every constant reaches without any compile error.
     */
    public static final int styleableAttrs19Index0 = 0;
    public static final int styleableAttrs19Index1 = 1;
    public static final int styleableAttrs19Index2 = 2;
    public static final int styleableAttrs19Index3 = 3;
    public static final int styleableAttrs19Index4 = 4;
    public static final int styleableAttrs19Index5 = 5;
    public static final int styleableAttrs19Index6 = 6;
    public static final int styleableAttrs19Index7 = 7;
    public static final int styleableAttrs19Index8 = 8;
    public static final int styleableAttrs19Index9 = 9;
    public static final int styleableAttrs19Index10 = 10;
    public static final int styleableAttrs19Index11 = 11;
    /**
     * Nine entries and no position constants. The first id, 16843065, is the only one from the
     * lower range.
     */
    public static final int[] styleableAttrs20 = new int[]{16843065, 2130969107, 2130969142, 2130969380, 2130969571, 2130969573, 2130969801, 2130969804,
            2130969806};
    public static final int[] styleableAttrs21 = new int[]{2130968664, 2130968985, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969110,
            2130969423, 2130969447, 2130969449, 2130969450};
    /**
     * Two entries with a constant for each: Index0 picks 16843072 and Index1 picks 2130969158.
     */
    public static final int[] styleableAttrs22 = new int[]{16843072, 2130969158};
    public static final int styleableAttrs22Index0 = 0;
    public static final int styleableAttrs22Index1 = 1;
    /**
     * Has 19 entries (positions 0 to 18), but the constants that follow stop at Index17. The last
     * entry, 2130969566 at position 18, has no named position and can be read only with the
     * literal index 18.
     */
    public static final int[] styleableAttrs23 = new int[]{16843039, 16843040, 16843840, 2130968664, 2130968678, 2130968679, 2130968680, 2130968681,
            2130968682, 2130968684, 2130968685, 2130968686, 2130969095, 2130969447, 2130969449, 2130969450,
            2130969453, 2130969563, 2130969566};
    /**
     * Index3 here selects 2130968664, and Index13 to Index16 select 2130969447, 2130969449,
     * 2130969450 and 2130969453: the same four ids that make up styleableAttrs55 at positions 0 to
     * 3.
     */
    public static final int styleableAttrs23Index0 = 0;
    public static final int styleableAttrs23Index1 = 1;
    public static final int styleableAttrs23Index2 = 2;
    public static final int styleableAttrs23Index3 = 3;
    public static final int styleableAttrs23Index4 = 4;
    public static final int styleableAttrs23Index5 = 5;
    public static final int styleableAttrs23Index6 = 6;
    public static final int styleableAttrs23Index7 = 7;
    public static final int styleableAttrs23Index8 = 8;
    public static final int styleableAttrs23Index9 = 9;
    public static final int styleableAttrs23Index10 = 10;
    public static final int styleableAttrs23Index11 = 11;
    public static final int styleableAttrs23Index12 = 12;
    public static final int styleableAttrs23Index13 = 13;
    public static final int styleableAttrs23Index14 = 14;
    public static final int styleableAttrs23Index15 = 15;
    public static final int styleableAttrs23Index16 = 16;
    public static final int styleableAttrs23Index17 = 17;
    /**
     * A one-entry array with no position constant; index 0 is its only valid position.
     */
    public static final int[] styleableAttrs24 = new int[]{2130968631};
    /**
     * Among its 13 ids are 2130968875, 2130968876, 2130968878, 2130968879 and 2130968881.
     * styleableAttrs108 also holds them, together with 2130968877 and 2130968880, so the same id
     * sits at different positions in the two arrays.
     */
    public static final int[] styleableAttrs25 = new int[]{16843071, 16843072, 2130968730, 2130968731, 2130968732, 2130968734, 2130968735, 2130968736,
            2130968875, 2130968876, 2130968878, 2130968879, 2130968881};
    /**
     * Has 42 entries, positions 0 to 41: seven ids from the lower range, then ids from the higher
     * range in ascending order. The position constants below reach all but one of them.
     */
    public static final int[] styleableAttrs26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968756, 2130968757,
            2130968760, 2130968761, 2130968763, 2130968764, 2130968765, 2130968767, 2130968768, 2130968769,
            2130968770, 2130968771, 2130968772, 2130968773, 2130968778, 2130968779, 2130968780, 2130968782,
            2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130969001,
            2130969108, 2130969121, 2130969126, 2130969528, 2130969563, 2130969566, 2130969578, 2130969734,
            2130969749};
    /**
     * Each constant equals its suffix. For example, Index0 selects 16842804, Index7 selects
     * 2130968756, the first id of the higher range, and Index41 selects the last id, 2130969749.
     */
    public static final int styleableAttrs26Index0 = 0;
    public static final int styleableAttrs26Index1 = 1;
    public static final int styleableAttrs26Index2 = 2;
    public static final int styleableAttrs26Index3 = 3;
    public static final int styleableAttrs26Index4 = 4;
    public static final int styleableAttrs26Index5 = 5;
    public static final int styleableAttrs26Index6 = 6;
    public static final int styleableAttrs26Index7 = 7;
    public static final int styleableAttrs26Index8 = 8;
    public static final int styleableAttrs26Index9 = 9;
    public static final int styleableAttrs26Index10 = 10;
    public static final int styleableAttrs26Index11 = 11;
    public static final int styleableAttrs26Index12 = 12;
    public static final int styleableAttrs26Index13 = 13;
    public static final int styleableAttrs26Index14 = 14;
    public static final int styleableAttrs26Index15 = 15;
    public static final int styleableAttrs26Index16 = 16;
    public static final int styleableAttrs26Index17 = 17;
    public static final int styleableAttrs26Index18 = 18;
    public static final int styleableAttrs26Index19 = 19;
    public static final int styleableAttrs26Index20 = 20;
    public static final int styleableAttrs26Index21 = 21;
    public static final int styleableAttrs26Index22 = 22;
    public static final int styleableAttrs26Index23 = 23;
    public static final int styleableAttrs26Index24 = 24;
    public static final int styleableAttrs26Index25 = 25;
    public static final int styleableAttrs26Index26 = 26;
    public static final int styleableAttrs26Index27 = 27;
    public static final int styleableAttrs26Index28 = 28;
    public static final int styleableAttrs26Index29 = 29;
    public static final int styleableAttrs26Index30 = 30;
    public static final int styleableAttrs26Index31 = 31;
    public static final int styleableAttrs26Index32 = 32;
    public static final int styleableAttrs26Index33 = 33;
    public static final int styleableAttrs26Index34 = 34;
    public static final int styleableAttrs26Index35 = 35;
    public static final int styleableAttrs26Index36 = 36;
    public static final int styleableAttrs26Index37 = 37;
    /**
     * The run of constants goes from Index37 straight to Index39. Position 38, which holds
     * 2130969566, has no named constant, so a caller needing that entry must use the literal 38,
     * and must change it if entries before it move.
     */
    public static final int styleableAttrs26Index39 = 39;
    public static final int styleableAttrs26Index40 = 40;
    public static final int styleableAttrs26Index41 = 41;
    /**
     * Seven entries, each with a named position. The ids 2130969555 and 2130969587 are at
     * positions 4 and 6 here but at positions 1 and 2 in styleableAttrs70, which shows why each
     * constant belongs to one array only.
     */
    public static final int[] styleableAttrs27 = new int[]{2130968755, 2130968774, 2130968775, 2130968776, 2130969555, 2130969585, 2130969587};
    public static final int styleableAttrs27Index0 = 0;
    public static final int styleableAttrs27Index1 = 1;
    public static final int styleableAttrs27Index2 = 2;
    public static final int styleableAttrs27Index3 = 3;
    public static final int styleableAttrs27Index4 = 4;
    public static final int styleableAttrs27Index5 = 5;
    public static final int styleableAttrs27Index6 = 6;
    /**
     * Three entries and no position constants.
     */
    public static final int[] styleableAttrs28 = new int[]{2130969143, 2130969145, 2130969146};
    /**
     * Two entries: Index0 selects 2130968795 and Index1 selects 2130968798.
     */
    public static final int[] styleableAttrs29 = new int[]{2130968795, 2130968798};
    public static final int styleableAttrs29Index0 = 0;
    public static final int styleableAttrs29Index1 = 1;
    /**
     * Index1 here selects 2130969335, the same id that is the only entry of styleableAttrs100,
     * where it is reached through Index0 instead.
     */
    public static final int[] styleableAttrs30 = new int[]{2130968796, 2130969335, 2130969556};
    public static final int styleableAttrs30Index0 = 0;
    public static final int styleableAttrs30Index1 = 1;
    public static final int styleableAttrs30Index2 = 2;
    /**
     * Its ids are in ascending order and it has no position constants, so lookups into it depend
     * on the literal positions.
     */
    public static final int[] styleableAttrs31 = new int[]{2130968810, 2130968811, 2130968812, 2130968882, 2130969016, 2130969017, 2130969018, 2130969019,
            2130969020, 2130969021, 2130969022, 2130969023, 2130969030, 2130969090, 2130969351, 2130969541,
            2130969543, 2130969625, 2130969774, 2130969776, 2130969777, 2130969784, 2130969788};
    /**
     * Two entries and no named positions.
     */
    public static final int[] styleableAttrs32 = new int[]{2130969206, 2130969207};
    /**
     * Its first three ids are from the lower range and its last two from the higher range;
     * 16843173 also opens styleableAttrs53.
     */
    public static final int[] styleableAttrs33 = new int[]{16843173, 16843551, 16844359, 2130968632, 2130969188};
    public static final int[] styleableAttrs34 = new int[]{16843015, 2130968714, 2130968721, 2130968722};
    /**
     * A long list that has many ids in common with styleableAttrs36, styleableAttrs38 and
     * styleableAttrs61, but each array is laid out on its own, so no index can be carried from one
     * to another.
     */
    public static final int[] styleableAttrs35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637, 2130968638,
            2130968673, 2130968674, 2130968675, 2130968748, 2130968864, 2130968865, 2130968960, 2130969059,
            2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067,
            2130969068, 2130969069, 2130969070, 2130969071, 2130969073, 2130969074, 2130969075, 2130969076,
            2130969077, 2130969098, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213,
            2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
            2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
            2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
            2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
            2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
            2130969255, 2130969256, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969269, 2130969280, 2130969413, 2130969414, 2130969462, 2130969470, 2130969476,
            2130969506, 2130969507, 2130969508, 2130969809, 2130969811, 2130969813, 2130969843};
    /**
     * No position constants follow. Its ids are in ascending order, so an id added here would have
     * to go at its sorted place, which moves every later position.
     */
    public static final int[] styleableAttrs36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968673, 2130968674, 2130968675,
            2130968748, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968861, 2130968864,
            2130968865, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065,
            2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969073, 2130969074,
            2130969075, 2130969076, 2130969077, 2130969098, 2130969199, 2130969208, 2130969209, 2130969210,
            2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
            2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
            2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
            2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
            2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969255, 2130969256, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969269, 2130969274, 2130969280};
    /**
     * Two entries, no position constants.
     */
    public static final int[] styleableAttrs37 = new int[]{2130968867, 2130969475};
    /**
     * Mostly the same ids as styleableAttrs35, with a few extra ids such as 16843189 and 16843190
     * placed among them. Those extra ids move the shared ids to different positions from the ones
     * they have in styleableAttrs35.
     */
    public static final int[] styleableAttrs38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968637, 2130968638, 2130968673, 2130968674, 2130968675, 2130968748, 2130968860, 2130968864,
            2130968865, 2130968934, 2130968960, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
            2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
            2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969098, 2130969208, 2130969209,
            2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
            2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
            2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
            2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969255, 2130969256, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969269, 2130969280, 2130969413, 2130969414, 2130969462,
            2130969470, 2130969476, 2130969508, 2130969811, 2130969813};
    /**
     * Two entries, no position constants.
     */
    public static final int[] styleableAttrs39 = new int[]{2130969187, 2130969623};
    /**
     * Its first id, 16842931, is also the only id of styleableAttrs2 and the first entry of
     * styleableAttrs63 and styleableAttrs94.
     */
    public static final int[] styleableAttrs40 = new int[]{16842931, 2130969203, 2130969204, 2130969205, 2130969254, 2130969267, 2130969268};
    /**
     * Eleven entries with no named positions; the last one, 2130969376, is the only id beyond
     * 2130968915.
     */
    public static final int[] styleableAttrs41 = new int[]{2130968646, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968913,
            2130968914, 2130968915, 2130969376};
    /**
     * Eight entries in ascending order, no position constants.
     */
    public static final int[] styleableAttrs42 = new int[]{2130968644, 2130968645, 2130968672, 2130968818, 2130968965, 2130969094, 2130969594, 2130969756};
    /**
     * The single id 2130968985 also occurs in several larger arrays, for example at position 12 of
     * styleableAttrs1 and position 1 of styleableAttrs92.
     */
    public static final int[] styleableAttrs43 = new int[]{2130968985};
    /**
     * Six entries with no position constants; 2130968985 is at position 1 here.
     */
    public static final int[] styleableAttrs44 = new int[]{2130968809, 2130968985, 2130969024, 2130969108, 2130969578, 2130969583};
    /**
     * Two entries, each with a named position. styleableAttrs47 holds only 2130968676, which is
     * position 0 here, so styleableAttrs45Index0 and styleableAttrs47Index0 both equal 0 and both
     * reach that id.
     */
    public static final int[] styleableAttrs45 = new int[]{2130968676, 2130968677};
    public static final int styleableAttrs45Index0 = 0;
    public static final int styleableAttrs45Index1 = 1;
    /**
     * Seventeen entries in ascending order, with no named positions.
     */
    public static final int[] styleableAttrs46 = new int[]{16842766, 2130968664, 2130968665, 2130968690, 2130968985, 2130969001, 2130969036, 2130969037,
            2130969108, 2130969119, 2130969349, 2130969501, 2130969528, 2130969563, 2130969566, 2130969578,
            2130969831};
    /**
     * A one-entry array whose single constant, Index0, is its only valid position.
     */
    public static final int[] styleableAttrs47 = new int[]{2130968676};
    public static final int styleableAttrs47Index0 = 0;
    /**
     * Index0 selects 2130969175 and Index1 selects 2130969285.
     */
    public static final int[] styleableAttrs48 = new int[]{2130969175, 2130969285};
    public static final int styleableAttrs48Index0 = 0;
    public static final int styleableAttrs48Index1 = 1;
    /**
     * Its seven ids run without a gap from 2130969080 to 2130969086, so position p holds
     * 2130969080 + p. For example, position 4 holds 2130969084. Inserting any other id would end
     * this pattern.
     */
    public static final int[] styleableAttrs49 = new int[]{2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086};
    /**
     * Ten entries; the first five ids are from the lower range. No position constants.
     */
    public static final int[] styleableAttrs50 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969078, 2130969087, 2130969088, 2130969089,
            2130969819};
    /**
     * Three entries with a constant each; for example, styleableAttrs51[styleableAttrs51Index2] is
     * 2130969091.
     */
    public static final int[] styleableAttrs51 = new int[]{16843017, 16843264, 2130969091};
    public static final int styleableAttrs51Index0 = 0;
    public static final int styleableAttrs51Index1 = 1;
    public static final int styleableAttrs51Index2 = 2;
    /**
     * Twelve ids, all from the lower range, with no named positions.
     */
    public static final int[] styleableAttrs52 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    /**
     * Two entries, no position constants.
     */
    public static final int[] styleableAttrs53 = new int[]{16843173, 16844052};
    /**
     * Fourteen entries in ascending order, no position constants.
     */
    public static final int[] styleableAttrs54 = new int[]{2130968634, 2130968687, 2130968708, 2130968883, 2130968903, 2130969135, 2130969136, 2130969137,
            2130969138, 2130969445, 2130969530, 2130969531, 2130969533, 2130969845};
    /**
     * The same four ids occupy positions 13 to 16 of styleableAttrs23, where constants name them,
     * but here they sit at positions 0 to 3 and have no constants.
     */
    public static final int[] styleableAttrs55 = new int[]{2130969447, 2130969449, 2130969450, 2130969453};
    /**
     * Ascending ids, the first twelve from the lower range, with no position constants.
     */
    public static final int[] styleableAttrs56 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968905, 2130969093, 2130969413, 2130969415, 2130969809, 2130969811,
            2130969813};
    /**
     * Nearly matches styleableAttrs59: both share their first sixteen entries, and then this one
     * runs 2130969847 to 2130969851 while the other runs 2130969846 to 2130969850. So 2130969847
     * is at position 16 here but at position 17 there.
     */
    public static final int[] styleableAttrs57 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968905, 2130969093, 2130969413, 2130969415, 2130969811, 2130969813, 2130969847,
            2130969848, 2130969849, 2130969850, 2130969851};
    /**
     * Twelve entries in ascending order, no named positions.
     */
    public static final int[] styleableAttrs58 = new int[]{2130968905, 2130968960, 2130969093, 2130969185, 2130969415, 2130969462, 2130969464, 2130969465,
            2130969466, 2130969467, 2130969588, 2130969811};
    /**
     * Differs from styleableAttrs57 only at the tail, which starts at 2130969846; every shared id
     * from that point on is one place further along than it is in styleableAttrs57.
     */
    public static final int[] styleableAttrs59 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968905, 2130969093, 2130969413, 2130969415, 2130969811, 2130969813, 2130969846,
            2130969847, 2130969848, 2130969849, 2130969850};
    /**
     * Thirteen entries, no position constants.
     */
    public static final int[] styleableAttrs60 = new int[]{2130969093, 2130969415, 2130969416, 2130969417, 2130969434, 2130969436, 2130969437, 2130969816,
            2130969817, 2130969818, 2130969840, 2130969841, 2130969842};
    /**
     * Ascending ids with no named positions; most of its ids from 2130969208 onward also occur in
     * styleableAttrs35, but at other positions.
     */
    public static final int[] styleableAttrs61 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968673, 2130968674, 2130968675, 2130968748, 2130968864, 2130968865, 2130969098, 2130969208,
            2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216,
            2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
            2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
            2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253, 2130969255, 2130969256, 2130969260, 2130969261,
            2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969269, 2130969280, 2130969348,
            2130969353, 2130969379, 2130969383};
    /**
     * Nine entries, no position constants.
     */
    public static final int[] styleableAttrs62 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968946, 2130968954, 2130969373, 2130969577};
    /**
     * Four lower-range ids; the first, 16842931, is the same id that styleableAttrs2 holds alone.
     */
    public static final int[] styleableAttrs63 = new int[]{16842931, 16842996, 16842997, 16843137};
    /**
     * Two entries, no position constants.
     */
    public static final int[] styleableAttrs64 = new int[]{2130969140, 2130969144};
    /**
     * Two lower-range ids, no named positions.
     */
    public static final int[] styleableAttrs65 = new int[]{16843436, 16843437};
    /**
     * Four consecutive ids, 2130968657 to 2130968660; no position constants.
     */
    public static final int[] styleableAttrs66 = new int[]{2130968657, 2130968658, 2130968659, 2130968660};
    /**
     * Six consecutive ids, 2130969307 to 2130969312, so position p holds 2130969307 + p.
     */
    public static final int[] styleableAttrs67 = new int[]{2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312};
    /**
     * A one-entry array whose only valid position is named by Index0.
     */
    public static final int[] styleableAttrs68 = new int[]{16843296};
    public static final int styleableAttrs68Index0 = 0;
    /**
     * Has 21 entries, positions 0 to 20. The constants below name every position except 17 and 18,
     * which hold 2130969563 and 2130969566.
     */
    public static final int[] styleableAttrs69 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968664, 2130968665, 2130968891,
            2130968985, 2130969120, 2130969122, 2130969123, 2130969124, 2130969127, 2130969128, 2130969528,
            2130969563, 2130969566, 2130969626, 2130969627};
    /**
     * Each constant equals its suffix. For example, Index8 selects 2130968891 and Index20 selects
     * the last id, 2130969627.
     */
    public static final int styleableAttrs69Index0 = 0;
    public static final int styleableAttrs69Index1 = 1;
    public static final int styleableAttrs69Index2 = 2;
    public static final int styleableAttrs69Index3 = 3;
    public static final int styleableAttrs69Index4 = 4;
    public static final int styleableAttrs69Index5 = 5;
    public static final int styleableAttrs69Index6 = 6;
    public static final int styleableAttrs69Index7 = 7;
    public static final int styleableAttrs69Index8 = 8;
    public static final int styleableAttrs69Index9 = 9;
    public static final int styleableAttrs69Index10 = 10;
    public static final int styleableAttrs69Index11 = 11;
    public static final int styleableAttrs69Index12 = 12;
    public static final int styleableAttrs69Index13 = 13;
    public static final int styleableAttrs69Index14 = 14;
    public static final int styleableAttrs69Index15 = 15;
    public static final int styleableAttrs69Index16 = 16;
    /**
     * The constants jump from Index16 to Index19. Positions 17 and 18 can be read only with
     * literal indexes, and Index19 selects 2130969626.
     */
    public static final int styleableAttrs69Index19 = 19;
    public static final int styleableAttrs69Index20 = 20;
    /**
     * Three entries with a constant each: Index1 selects 2130969555 and Index2 selects 2130969587.
     */
    public static final int[] styleableAttrs70 = new int[]{2130968754, 2130969555, 2130969587};
    public static final int styleableAttrs70Index0 = 0;
    public static final int styleableAttrs70Index1 = 1;
    public static final int styleableAttrs70Index2 = 2;
    /**
     * Ten entries, positions 0 to 9. The constants below cover only positions 1 to 4 and 6 to 9.
     */
    public static final int[] styleableAttrs71 = new int[]{16843277, 2130968921, 2130968922, 2130968923, 2130968924, 2130969430, 2130969513, 2130969863,
            2130969864, 2130969865};
    /**
     * The constants start at Index1, which selects 2130968921. Position 0, which holds 16843277,
     * has no named constant.
     */
    public static final int styleableAttrs71Index1 = 1;
    public static final int styleableAttrs71Index2 = 2;
    public static final int styleableAttrs71Index3 = 3;
    public static final int styleableAttrs71Index4 = 4;
    /**
     * Index6 follows Index4. Position 5, which holds 2130969430, has no constant, and Index6
     * selects 2130969513.
     */
    public static final int styleableAttrs71Index6 = 6;
    public static final int styleableAttrs71Index7 = 7;
    public static final int styleableAttrs71Index8 = 8;
    public static final int styleableAttrs71Index9 = 9;
    /**
     * Ten entries with a constant for every position, 0 to 9. For example, Index4 selects
     * 2130969156, the first higher-range id, and Index9 selects 2130969181.
     */
    public static final int[] styleableAttrs72 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969156, 2130969168, 2130969169, 2130969176,
            2130969177, 2130969181};
    public static final int styleableAttrs72Index0 = 0;
    public static final int styleableAttrs72Index1 = 1;
    public static final int styleableAttrs72Index2 = 2;
    public static final int styleableAttrs72Index3 = 3;
    public static final int styleableAttrs72Index4 = 4;
    public static final int styleableAttrs72Index5 = 5;
    public static final int styleableAttrs72Index6 = 6;
    public static final int styleableAttrs72Index7 = 7;
    public static final int styleableAttrs72Index8 = 8;
    public static final int styleableAttrs72Index9 = 9;
    /**
     * Twelve entries in ascending order, no position constants.
     */
    public static final int[] styleableAttrs73 = new int[]{16843237, 2130968733, 2130968756, 2130968758, 2130968759, 2130968760, 2130969528, 2130969563,
            2130969566, 2130969620, 2130969626, 2130969627};
    /**
     * Holds the same two ids in the same order as styleableAttrs76, each with its own constants.
     * The arrays are separate objects, so changing one leaves the other as it is.
     */
    public static final int[] styleableAttrs74 = new int[]{2130968721, 2130969832};
    public static final int styleableAttrs74Index0 = 0;
    public static final int styleableAttrs74Index1 = 1;
    /**
     * Four entries, no named positions.
     */
    public static final int[] styleableAttrs75 = new int[]{2130968947, 2130968952, 2130968953, 2130968955};
    public static final int[] styleableAttrs76 = new int[]{2130968721, 2130969832};
    public static final int styleableAttrs76Index0 = 0;
    public static final int styleableAttrs76Index1 = 1;
    /**
     * Index0 selects 2130969563 and Index1 selects 2130969566, the same two ids that have no named
     * position in styleableAttrs69 and styleableAttrs108.
     */
    public static final int[] styleableAttrs77 = new int[]{2130969563, 2130969566};
    public static final int styleableAttrs77Index0 = 0;
    public static final int styleableAttrs77Index1 = 1;
    /**
     * Differs from styleableAttrs79 only at position 0, so Index1 and Index2 reach the same ids
     * (16844159 and 2130969284) in both arrays, while Index0 does not.
     */
    public static final int[] styleableAttrs78 = new int[]{16843958, 16844159, 2130969284};
    public static final int styleableAttrs78Index0 = 0;
    public static final int styleableAttrs78Index1 = 1;
    public static final int styleableAttrs78Index2 = 2;
    /**
     * Position 0 here holds 16842804, where styleableAttrs78 has 16843958.
     */
    public static final int[] styleableAttrs79 = new int[]{16842804, 16844159, 2130969284};
    public static final int styleableAttrs79Index0 = 0;
    public static final int styleableAttrs79Index1 = 1;
    public static final int styleableAttrs79Index2 = 2;
    /**
     * Two entries, no position constants.
     */
    public static final int[] styleableAttrs80 = new int[]{2130968797, 2130969186};
    /**
     * Three higher-range ids, each with a named position; Index2 selects 2130969775.
     */
    public static final int[] styleableAttrs81 = new int[]{2130969423, 2130969636, 2130969775};
    public static final int styleableAttrs81Index0 = 0;
    public static final int styleableAttrs81Index1 = 1;
    public static final int styleableAttrs81Index2 = 2;
    /**
     * Six lower-range ids, all of which also appear in styleableAttrs83 but at other positions.
     */
    public static final int[] styleableAttrs82 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Ascending ids with no named positions: thirteen from the lower range and then ten from the
     * higher one.
     */
    public static final int[] styleableAttrs83 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968615, 2130968633, 2130968868,
            2130969127, 2130969128, 2130969433, 2130969572, 2130969795};
    /**
     * Nine entries, no position constants.
     */
    public static final int[] styleableAttrs84 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969500, 2130969628};
    /**
     * Six consecutive ids, 2130969384 to 2130969389, so position p holds 2130969384 + p.
     */
    public static final int[] styleableAttrs85 = new int[]{2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389};
    /**
     * Ten entries in ascending order, no named positions.
     */
    public static final int[] styleableAttrs86 = new int[]{2130968637, 2130968638, 2130968960, 2130969412, 2130969414, 2130969462, 2130969506, 2130969507,
            2130969508, 2130969811};
    /**
     * Two entries, no position constants.
     */
    public static final int[] styleableAttrs87 = new int[]{2130969435, 2130969438};
    /**
     * Six entries in ascending order, no named positions.
     */
    public static final int[] styleableAttrs88 = new int[]{2130968641, 2130968904, 2130969199, 2130969390, 2130969413, 2130969579};
    /**
     * Two entries, no position constants.
     */
    public static final int[] styleableAttrs89 = new int[]{2130968925, 2130969200};
    /**
     * Three consecutive ids, 2130969686 to 2130969688.
     */
    public static final int[] styleableAttrs90 = new int[]{2130969686, 2130969687, 2130969688};
    /**
     * Five entries with a constant for each; for example, Index3 selects 2130969306 and Index4
     * selects 2130969563.
     */
    public static final int[] styleableAttrs91 = new int[]{16843093, 16843097, 16843173, 2130969306, 2130969563};
    public static final int styleableAttrs91Index0 = 0;
    public static final int styleableAttrs91Index1 = 1;
    public static final int styleableAttrs91Index2 = 2;
    public static final int styleableAttrs91Index3 = 3;
    public static final int styleableAttrs91Index4 = 4;
    /**
     * Fourteen entries, each with a named position.
     */
    public static final int[] styleableAttrs92 = new int[]{2130968664, 2130968985, 2130969154, 2130969155, 2130969160, 2130969161, 2130969165, 2130969166,
            2130969167, 2130969179, 2130969180, 2130969181, 2130969191, 2130969374};
    /**
     * Each constant equals its suffix. For example, Index2 selects 2130969154 and Index13 selects
     * the last id, 2130969374. Adding an id anywhere but the end would shift every later
     * constant's target.
     */
    public static final int styleableAttrs92Index0 = 0;
    public static final int styleableAttrs92Index1 = 1;
    public static final int styleableAttrs92Index2 = 2;
    public static final int styleableAttrs92Index3 = 3;
    public static final int styleableAttrs92Index4 = 4;
    public static final int styleableAttrs92Index5 = 5;
    public static final int styleableAttrs92Index6 = 6;
    public static final int styleableAttrs92Index7 = 7;
    public static final int styleableAttrs92Index8 = 8;
    public static final int styleableAttrs92Index9 = 9;
    public static final int styleableAttrs92Index10 = 10;
    public static final int styleableAttrs92Index11 = 11;
    public static final int styleableAttrs92Index12 = 12;
    public static final int styleableAttrs92Index13 = 13;
    /**
     * Three entries, no position constants.
     */
    public static final int[] styleableAttrs93 = new int[]{2130969101, 2130969163, 2130969375};
    /**
     * Thirty-four entries with no named positions; the first four ids are from the lower range.
     */
    public static final int[] styleableAttrs94 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968693, 2130968952, 2130968953, 2130968971,
            2130968985, 2130969101, 2130969155, 2130969157, 2130969159, 2130969160, 2130969161, 2130969162,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969178,
            2130969181, 2130969182, 2130969374, 2130969563, 2130969566, 2130969630, 2130969631, 2130969632,
            2130969633, 2130969796};
    /**
     * Two entries, no position constants.
     */
    public static final int[] styleableAttrs95 = new int[]{2130968793, 2130969684};
    /**
     * Nineteen ids in ascending order, with no named positions.
     */
    public static final int[] styleableAttrs96 = new int[]{2130968647, 2130968957, 2130968958, 2130968959, 2130969283, 2130969344, 2130969352, 2130969418,
            2130969428, 2130969440, 2130969529, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606,
            2130969797, 2130969798, 2130969799};
    /**
     * Three entries, no position constants.
     */
    public static final int[] styleableAttrs97 = new int[]{16843126, 16843465, 2130969444};
    /**
     * A one-entry array with no named position.
     */
    public static final int[] styleableAttrs98 = new int[]{2130969617};
    /**
     * Five entries; 2130969242 is the only id between the lower-range ids and 2130969413.
     */
    public static final int[] styleableAttrs99 = new int[]{16842972, 16843551, 2130969242, 2130969413, 2130969843};
    /**
     * Its single id, 2130969335, is reached here with Index0, but it is at position 1 in
     * styleableAttrs30.
     */
    public static final int[] styleableAttrs100 = new int[]{2130969335};
    public static final int styleableAttrs100Index0 = 0;
    /**
     * Two entries: Index0 selects 2130969381 and Index1 selects 2130969835.
     */
    public static final int[] styleableAttrs101 = new int[]{2130969381, 2130969835};
    public static final int styleableAttrs101Index0 = 0;
    public static final int styleableAttrs101Index1 = 1;
    /**
     * Two entries, no named positions.
     */
    public static final int[] styleableAttrs102 = new int[]{2130969446, 2130969452};
    /**
     * Twelve entries, no position constants.
     */
    public static final int[] styleableAttrs103 = new int[]{16842948, 16842987, 16842993, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042,
            2130969201, 2130969527, 2130969593, 2130969608};
    /**
     * A one-entry array with no constant.
     */
    public static final int[] styleableAttrs104 = new int[]{2130969149};
    /**
     * A one-entry array; its Index0 constant is its only valid position.
     */
    public static final int[] styleableAttrs105 = new int[]{2130968683};
    public static final int styleableAttrs105Index0 = 0;
    /**
     * Seventeen ids in ascending order, with no named positions.
     */
    public static final int[] styleableAttrs106 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968799, 2130968859, 2130968927, 2130969096,
            2130969129, 2130969198, 2130969509, 2130969510, 2130969544, 2130969545, 2130969634, 2130969643,
            2130969844};
    /**
     * The ten ids run from 2130968886 upward, but 2130968891 is not among them. Positions 0 to 4
     * hold 2130968886 to 2130968890, and position 5 holds 2130968892, so position p is 2130968886
     * + p only up to 4 and 2130968887 + p after that.
     */
    public static final int[] styleableAttrs107 = new int[]{2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968892, 2130968893, 2130968894,
            2130968895, 2130968896};
    public static final int styleableAttrs107Index0 = 0;
    public static final int styleableAttrs107Index1 = 1;
    public static final int styleableAttrs107Index2 = 2;
    public static final int styleableAttrs107Index3 = 3;
    public static final int styleableAttrs107Index4 = 4;
    public static final int styleableAttrs107Index5 = 5;
    public static final int styleableAttrs107Index6 = 6;
    public static final int styleableAttrs107Index7 = 7;
    public static final int styleableAttrs107Index8 = 8;
    public static final int styleableAttrs107Index9 = 9;
    /**
     * Eleven entries, positions 0 to 10. The constants below skip positions 7 and 8, which hold
     * 2130969563 and 2130969566.
     */
    public static final int[] styleableAttrs108 = new int[]{2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130969563,
            2130969566, 2130969626, 2130969627};
    public static final int styleableAttrs108Index0 = 0;
    public static final int styleableAttrs108Index1 = 1;
    public static final int styleableAttrs108Index2 = 2;
    public static final int styleableAttrs108Index3 = 3;
    public static final int styleableAttrs108Index4 = 4;
    public static final int styleableAttrs108Index5 = 5;
    public static final int styleableAttrs108Index6 = 6;
    /**
     * Index9 follows Index6: Index9 selects 2130969626 and Index10 selects the last id,
     * 2130969627.
     */
    public static final int styleableAttrs108Index9 = 9;
    public static final int styleableAttrs108Index10 = 10;
    /**
     * Twenty-two entries, positions 0 to 21. Every position except 1 has a constant below.
     */
    public static final int[] styleableAttrs109 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969099, 2130969100, 2130969189, 2130969190,
            2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969765, 2130969766, 2130969767,
            2130969771, 2130969801, 2130969802, 2130969803, 2130969805};
    public static final int styleableAttrs109Index0 = 0;
    /**
     * Index2 follows Index0. Position 1, which holds 16842788, can be read only with the literal
     * 1, and Index2 selects 16843078.
     */
    public static final int styleableAttrs109Index2 = 2;
    public static final int styleableAttrs109Index3 = 3;
    public static final int styleableAttrs109Index4 = 4;
    public static final int styleableAttrs109Index5 = 5;
    public static final int styleableAttrs109Index6 = 6;
    public static final int styleableAttrs109Index7 = 7;
    public static final int styleableAttrs109Index8 = 8;
    public static final int styleableAttrs109Index9 = 9;
    public static final int styleableAttrs109Index10 = 10;
    public static final int styleableAttrs109Index11 = 11;
    public static final int styleableAttrs109Index12 = 12;
    public static final int styleableAttrs109Index13 = 13;
    public static final int styleableAttrs109Index14 = 14;
    public static final int styleableAttrs109Index15 = 15;
    public static final int styleableAttrs109Index16 = 16;
    public static final int styleableAttrs109Index17 = 17;
    public static final int styleableAttrs109Index18 = 18;
    public static final int styleableAttrs109Index19 = 19;
    public static final int styleableAttrs109Index20 = 20;
    public static final int styleableAttrs109Index21 = 21;
    /**
     * Three consecutive ids, 2130969590 to 2130969592, with no named positions.
     */
    public static final int[] styleableAttrs110 = new int[]{2130969590, 2130969591, 2130969592};
    /**
     * Eight entries, each with a named position below; Index7 selects the last id, 2130969345.
     */
    public static final int[] styleableAttrs111 = new int[]{16843039, 2130968613, 2130968639, 2130968661, 2130968664, 2130968665, 2130968985, 2130969345};
    public static final int styleableAttrs111Index0 = 0;
    public static final int styleableAttrs111Index1 = 1;
    public static final int styleableAttrs111Index2 = 2;
    public static final int styleableAttrs111Index3 = 3;
    public static final int styleableAttrs111Index4 = 4;
    public static final int styleableAttrs111Index5 = 5;
    public static final int styleableAttrs111Index6 = 6;
    public static final int styleableAttrs111Index7 = 7;
    /**
     * Five entries, no position constants.
     */
    public static final int[] styleableAttrs112 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969484};
    /**
     * Two entries, no named positions.
     */
    public static final int[] styleableAttrs113 = new int[]{16842960, 2130968866};
    /**
     * Same six ids in the same order as styleableAttrs8, kept as a separate array object.
     */
    public static final int[] styleableAttrs114 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * A one-entry array; its only id, 16843161, is also in styleableAttrs9 and styleableAttrs10.
     */
    public static final int[] styleableAttrs115 = new int[]{16843161};
    /**
     * A one-entry array with no named position.
     */
    public static final int[] styleableAttrs116 = new int[]{2130968928};
    /**
     * Fourteen entries, no position constants.
     */
    public static final int[] styleableAttrs117 = new int[]{16843044, 16843045, 16843074, 2130969581, 2130969601, 2130969648, 2130969649, 2130969653,
            2130969762, 2130969763, 2130969764, 2130969800, 2130969807, 2130969808};
    /**
     * Its single id, 2130969832, is position 1 of styleableAttrs74 and styleableAttrs76.
     */
    public static final int[] styleableAttrs118 = new int[]{2130969832};
    /**
     * Three lower-range ids, each with a named position.
     */
    public static final int[] styleableAttrs119 = new int[]{16842754, 16842994, 16843087};
    public static final int styleableAttrs119Index0 = 0;
    public static final int styleableAttrs119Index1 = 1;
    public static final int styleableAttrs119Index2 = 2;
    /**
     * Twenty-six entries. The ids run in steps of one from 2130969656 to 2130969677 at position
     * 21. Position 22 then holds 2130969679 and position 23 holds 2130969681, so position p equals
     * 2130969656 + p only up to position 21.
     */
    public static final int[] styleableAttrs120 = new int[]{2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663,
            2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671,
            2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969679, 2130969681,
            2130969682, 2130969683};
    /**
     * A constant for every position from 0 to 25. For example, Index21 selects 2130969677 and
     * Index25 selects 2130969683.
     */
    public static final int styleableAttrs120Index0 = 0;
    public static final int styleableAttrs120Index1 = 1;
    public static final int styleableAttrs120Index2 = 2;
    public static final int styleableAttrs120Index3 = 3;
    public static final int styleableAttrs120Index4 = 4;
    public static final int styleableAttrs120Index5 = 5;
    public static final int styleableAttrs120Index6 = 6;
    public static final int styleableAttrs120Index7 = 7;
    public static final int styleableAttrs120Index8 = 8;
    public static final int styleableAttrs120Index9 = 9;
    public static final int styleableAttrs120Index10 = 10;
    public static final int styleableAttrs120Index11 = 11;
    public static final int styleableAttrs120Index12 = 12;
    public static final int styleableAttrs120Index13 = 13;
    public static final int styleableAttrs120Index14 = 14;
    public static final int styleableAttrs120Index15 = 15;
    public static final int styleableAttrs120Index16 = 16;
    public static final int styleableAttrs120Index17 = 17;
    public static final int styleableAttrs120Index18 = 18;
    public static final int styleableAttrs120Index19 = 19;
    public static final int styleableAttrs120Index20 = 20;
    public static final int styleableAttrs120Index21 = 21;
    public static final int styleableAttrs120Index22 = 22;
    public static final int styleableAttrs120Index23 = 23;
    public static final int styleableAttrs120Index24 = 24;
    public static final int styleableAttrs120Index25 = 25;
    /**
     * Sixteen entries, positions 0 to 15. The constants below cover 0 to 10, 12 and 14.
     */
    public static final int[] styleableAttrs121 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969079, 2130969088, 2130969689, 2130969744};
    public static final int styleableAttrs121Index0 = 0;
    public static final int styleableAttrs121Index1 = 1;
    public static final int styleableAttrs121Index2 = 2;
    public static final int styleableAttrs121Index3 = 3;
    public static final int styleableAttrs121Index4 = 4;
    public static final int styleableAttrs121Index5 = 5;
    public static final int styleableAttrs121Index6 = 6;
    public static final int styleableAttrs121Index7 = 7;
    public static final int styleableAttrs121Index8 = 8;
    public static final int styleableAttrs121Index9 = 9;
    public static final int styleableAttrs121Index10 = 10;
    /**
     * Index11 and Index13 are not declared. Position 11 holds 16844165, position 13 holds
     * 2130969088, and the last position, 15, holding 2130969744, has no constant either.
     */
    public static final int styleableAttrs121Index12 = 12;
    public static final int styleableAttrs121Index14 = 14;
    /**
     * A one-entry array whose single constant is Index0.
     */
    public static final int[] styleableAttrs122 = new int[]{2130969739};
    public static final int styleableAttrs122Index0 = 0;
    /**
     * Sixty-five entries, positions 0 to 64. Five lower-range ids come first, then ascending
     * higher-range ids. The constants below name every position except 55 and 56.
     */
    public static final int[] styleableAttrs123 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968697, 2130968698, 2130968699, 2130968700,
            2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968897,
            2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968993, 2130968994, 2130968995,
            2130968996, 2130968997, 2130968998, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009,
            2130969010, 2130969011, 2130969015, 2130969103, 2130969104, 2130969105, 2130969106, 2130969111,
            2130969112, 2130969113, 2130969114, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461,
            2130969472, 2130969473, 2130969474, 2130969497, 2130969498, 2130969499, 2130969563, 2130969566,
            2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969640, 2130969641, 2130969642};
    /**
     * Each constant equals its suffix. For example, Index3 selects 16843071 and Index5 selects
     * 2130968697, the first higher-range id.
     */
    public static final int styleableAttrs123Index0 = 0;
    public static final int styleableAttrs123Index1 = 1;
    public static final int styleableAttrs123Index2 = 2;
    public static final int styleableAttrs123Index3 = 3;
    public static final int styleableAttrs123Index4 = 4;
    public static final int styleableAttrs123Index5 = 5;
    public static final int styleableAttrs123Index6 = 6;
    public static final int styleableAttrs123Index7 = 7;
    public static final int styleableAttrs123Index8 = 8;
    public static final int styleableAttrs123Index9 = 9;
    public static final int styleableAttrs123Index10 = 10;
    public static final int styleableAttrs123Index11 = 11;
    public static final int styleableAttrs123Index12 = 12;
    public static final int styleableAttrs123Index13 = 13;
    public static final int styleableAttrs123Index14 = 14;
    public static final int styleableAttrs123Index15 = 15;
    public static final int styleableAttrs123Index16 = 16;
    public static final int styleableAttrs123Index17 = 17;
    public static final int styleableAttrs123Index18 = 18;
    public static final int styleableAttrs123Index19 = 19;
    public static final int styleableAttrs123Index20 = 20;
    public static final int styleableAttrs123Index21 = 21;
    public static final int styleableAttrs123Index22 = 22;
    public static final int styleableAttrs123Index23 = 23;
    public static final int styleableAttrs123Index24 = 24;
    public static final int styleableAttrs123Index25 = 25;
    public static final int styleableAttrs123Index26 = 26;
    public static final int styleableAttrs123Index27 = 27;
    public static final int styleableAttrs123Index28 = 28;
    public static final int styleableAttrs123Index29 = 29;
    public static final int styleableAttrs123Index30 = 30;
    public static final int styleableAttrs123Index31 = 31;
    public static final int styleableAttrs123Index32 = 32;
    public static final int styleableAttrs123Index33 = 33;
    public static final int styleableAttrs123Index34 = 34;
    public static final int styleableAttrs123Index35 = 35;
    public static final int styleableAttrs123Index36 = 36;
    public static final int styleableAttrs123Index37 = 37;
    public static final int styleableAttrs123Index38 = 38;
    public static final int styleableAttrs123Index39 = 39;
    public static final int styleableAttrs123Index40 = 40;
    public static final int styleableAttrs123Index41 = 41;
    public static final int styleableAttrs123Index42 = 42;
    public static final int styleableAttrs123Index43 = 43;
    public static final int styleableAttrs123Index44 = 44;
    public static final int styleableAttrs123Index45 = 45;
    public static final int styleableAttrs123Index46 = 46;
    public static final int styleableAttrs123Index47 = 47;
    public static final int styleableAttrs123Index48 = 48;
    public static final int styleableAttrs123Index49 = 49;
    public static final int styleableAttrs123Index50 = 50;
    public static final int styleableAttrs123Index51 = 51;
    public static final int styleableAttrs123Index52 = 52;
    public static final int styleableAttrs123Index53 = 53;
    public static final int styleableAttrs123Index54 = 54;
    /**
     * The constants jump from Index54 to Index57. Positions 55 and 56 hold 2130969563 and
     * 2130969566 with no names, and Index64 selects the last id, 2130969642.
     */
    public static final int styleableAttrs123Index57 = 57;
    public static final int styleableAttrs123Index58 = 58;
    public static final int styleableAttrs123Index59 = 59;
    public static final int styleableAttrs123Index60 = 60;
    public static final int styleableAttrs123Index61 = 61;
    public static final int styleableAttrs123Index62 = 62;
    public static final int styleableAttrs123Index63 = 63;
    public static final int styleableAttrs123Index64 = 64;
    /**
     * Three entries with a constant each; Index0 selects 16842804.
     */
    public static final int[] styleableAttrs124 = new int[]{16842804, 2130968999, 2130969000};
    public static final int styleableAttrs124Index0 = 0;
    public static final int styleableAttrs124Index1 = 1;
    public static final int styleableAttrs124Index2 = 2;
    /**
     * Thirty ascending ids with no named positions.
     */
    public static final int[] styleableAttrs125 = new int[]{16842927, 16843072, 2130968715, 2130968807, 2130968808, 2130968869, 2130968870, 2130968871,
            2130968872, 2130968873, 2130968874, 2130969303, 2130969304, 2130969346, 2130969374, 2130969421,
            2130969422, 2130969484, 2130969635, 2130969637, 2130969638, 2130969774, 2130969778, 2130969779,
            2130969780, 2130969781, 2130969782, 2130969783, 2130969785, 2130969786};
    /**
     * Eight entries, each with a named position. Index7 selects 2130968664, the only higher-range
     * id.
     */
    public static final int[] styleableAttrs126 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968664};
    public static final int styleableAttrs126Index0 = 0;
    public static final int styleableAttrs126Index1 = 1;
    public static final int styleableAttrs126Index2 = 2;
    public static final int styleableAttrs126Index3 = 3;
    public static final int styleableAttrs126Index4 = 4;
    public static final int styleableAttrs126Index5 = 5;
    public static final int styleableAttrs126Index6 = 6;
    public static final int styleableAttrs126Index7 = 7;
    /**
     * Twelve entries, no position constants.
     */
    public static final int[] styleableAttrs127 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969809};
    /**
     * Eleven entries in ascending order, no named positions.
     */
    public static final int[] styleableAttrs128 = new int[]{16842960, 2130968654, 2130968862, 2130968863, 2130968976, 2130969200, 2130969410, 2130969462,
            2130969609, 2130969810, 2130969812};
    /**
     * Five entries; the first, 2130968866, is also the second entry of styleableAttrs113.
     */
    public static final int[] styleableAttrs129 = new int[]{2130968866, 2130969522, 2130969523, 2130969524, 2130969525};
    /**
     * Five entries, no position constants.
     */
    public static final int[] styleableAttrs130 = new int[]{16842752, 16842970, 2130969448, 2130969451, 2130969754};
    /**
     * Three entries: one lower-range id and then 2130968664 and 2130968665.
     */
    public static final int[] styleableAttrs131 = new int[]{16842964, 2130968664, 2130968665};
    /**
     * A one-entry array with no named position.
     */
    public static final int[] styleableAttrs132 = new int[]{16842948};
    /**
     * Three lower-range ids with no position constants; 16842994 also opens styleableAttrs7.
     */
    public static final int[] styleableAttrs133 = new int[]{16842960, 16842994, 16842995};
}
