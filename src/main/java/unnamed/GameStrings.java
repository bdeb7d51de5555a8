/*
 * Holds fixed text and int tables as interface fields. Interface fields are implicitly public
 * static final and are set when the interface is first initialised. Their initialisers run once,
 * in textual order, and each calls one of the static helpers below. The arrays themselves stay
 * mutable, so a write to any element is seen by every reader.
 */
package unnamed;

public interface GameStrings {
    /**
     * Filled once by initCredits; a later call to initCredits returns a new array, not this one.
     */
    String[] credits = initCredits();
    String[] soldierRanks = initSoldierRanks();
    int[] palette = initPalette();
    int[] shadowPalette = initShadowPalette();
    /**
     * Thirteen rows: the third, sixth and last hold three lines and the rest hold two. Code that
     * prints a tip should loop to tips[i].length instead of assuming two lines.
     */
    String[][] tips = {
            {"Tip: You can use the past behind", "Saber direct knock enemies"},
            {"Tip: Press 0,7,9 keys to throw grenades", "Have effects on the enemy armor"},
            {"Tip: When driving Metal Slug", "Press * key to launch", "Metal Slug Attack"},
            {"Tip: Multiple scenes shot in front", "You can get some hidden ammunition"},
            {"Tip: Using Metal Slug", "Direct rolling enemies"},
            {"Tip: When driving Metal Slug", "Press the 0 key launch cannon", "Have effects on the enemy armor"},
            {"Tip: You can get off after pick", "200发H弹"},
            {"Tip: After the death of a previously saved to", "Number of hostages will be emptied"},
            {"Tip: Keep Metal Slug clearance", "You can get extra points reward"},
            {"Tip: rescue hostages more", "More scores obtained clearance"},
            {"Tip: The higher the difficulty,", "Harder to knock down enemy"},
            {"Tip: The higher the difficulty,", "The larger armored Durability"},
            {"Tip: When driving Metal Slug", "Hold down the key and then squat 0/7/9 key", "You can throw grenades."}
    };
    /**
     * Evaluated last, after the fields above, so initTipSets runs during the same initialisation.
     * It returns true whenever it completes.
     */
    boolean initialized = initTipSets();

    /**
     * Static interface methods are implicitly public, so any class can call this, and each call
     * builds and returns a fresh array.
     */
    static String[] initCredits() {
        String[] palettePaths = {"/bg00.pal", "/bg01.pal", "/boss01.pal", "/boss02.pal"};
        return new String[]{
                "Universal Metal Slug tank", "-Conspiracy", "", "", "",
                "Version: 1.0", "", "©KESTREL ARTS", "© NIMBUS", "",
                "", "Lakeview Nimbus Mobile Games", "authorizes Redwood Signal",
                "Media Group", "Mainland China engaged in the game", "Commercial operation.", "",
                "Redwood Signal Media Group", "The company also handles the limit", "Game related customer service operations",
                "Service and technical support.", "", "Developer:", "Nimbus Studio", "", "Customer Service Phone:",
                "000-55501000-000", "", "Service E-mail:", "service@nimbus.example", "", "Thanks for your support!", "",
                "The software uses DynaFont.", "DynaFont是 DynaComware", "Taiwan Inc.的注册商标。", ""
        };
    }

    /**
     * Returns sixty entries, most of them a name joined to a rank word; this result is what
     * soldierRanks holds.
     */
    static String[] initSoldierRanks() {
        String[] splitCredits = {"Universal Metal Slug tank", "-Conspiracy", "", "", "", "Version: 1.0", "",
                "©KESTREL ARTS", "© NIMBUS", "", "", "Lakeview Nimbus Mobile",
                "Games Authorization", "Redwood Signal Media",
                "Group in China", "Continental engaged in this game", "Commercial operation.", "",
                "Redwood Signal Media", "Group, while negative",
                "The game operators to deal with", "Related to customer service and", "Technical support.", "",
                "Developer:", "Nimbus Studio", "", "Customer Service Phone:", "000-55501000", "-000", "",
                "Service E-mail:", "service", "@nimbus.example", "", "Thanks for your support!", "", "The software uses",
                " DynaFont 。", "DynaFont是", "DynaComware", "Taiwan Inc.的注", "Registered trademark.",
                ""};
        return new String[]{
                "Adolf privates", "Ao Zhaqi PFC", "Robat privates",
                "Lance Corporal Kamikaze", "Yokoyama PFC", "Sasaki privates",
                "Passat privates", "Big Kagami privates", "Lance Corporal Samba",
                "Agatha privates", "Lance Corporal Dibba Nkrumah", "Lee",
                "Kata Erxia privates", "Lance Corporal Donna Lee", "Watanabe privates",
                "Qi Ding PFC", "Lance Corporal Valdez", "Star Valley privates",
                "Bi Ang Ka Lance Corporal", "Garou West PFC", "Lance Corporal Ito",
                "Peru Moore privates", "Symonds privates", "Okada privates",
                "Võru repair privates", "Lance Corporal Aiba", "Edmund privates",
                "Hole Rey privates", "Lance Corporal Kurata", "Daban Lieutenant Porter",
                "Lance Corporal Ilam", "Haley privates", "Lance Corporal Ogura",
                "Paluo Zi PFC", "Library Gang privates", "Leon privates",
                "Lance Corporal Ogawa", "Shasha Lu PFC", "Lance Corporal Benjamin",
                "Si Taika Ensign", "Lance Corporal money", "Asano privates",
                "Palu Ji Lance Corporal", "Ma non privates", "Boehner non privates",
                "Angsen Ensign", "Lance Corporal Morita", "Lance Corporal Lloyd",
                "Sander BAK privates", "Lance Corporal Cameron", "Jiang Hata privates",
                "Klum Will privates", "Yamamoto PFC", "Lance Corporal John are",
                "Lance Corporal Matsui", "Gambia that privates", "Hung privates", "Fu Tong Ensign",
                "Ji Deni Lance Corporal", "Leib macro Lieutenant"
        };
    }

    /**
     * Returns a four-element int array, which becomes palette; all four values also appear in the
     * local fadeColors.
     */
    static int[] initPalette() {
        String[] soldierNames = {"Adolf", "Ao Zhaqi", "Robat", "Kamikaze", "Yokoyama", "Sasaki", "Passat", "Big Kagami", "Samba",
                "Agatha", "Dibba Nkrumah", "Lee", "Kata Erxia", "Donna Lee", "Watanabe", "Qi Ding", "Valdez",
                "Star Valley", "Bi Angka", "Garou West", "Ito", "Peru Moore", "Symonds", "Okada", "Võru repair",
                "Aiba", "Edmund", "Hole Rey", "Kurata", "Daban Potter", "Ilam", "Haley", "Ogura", "Paluo Zi",
                "Library Gang", "Leon", "Ogawa", "Shasha Lu", "Benjamin", "Si Taika", "Qian Yi", "Asano", "Palu Ji",
                "Ma non", "Bona non", "Angsen", "Morita", "Lloyd", "Sander BAK", "Cameron", "Jiang Hata", "Will Croom",
                "Yamamoto", "Both John", "Matsui", "Gang than that", "Hongmu", "Fu Tong", "Ji Deni", "Leib macro"};
        int[] fadeColors = {16753664, 16744448, 16753664, 16762880, 16772096, 16762880, 16772096};
        return new int[]{
                16753664, 16744448, 16762880, 16772096
        };
    }
    /**
     * Returns the four-element int array for shadowPalette; each of its values also appears in the
     * local fadeColors.
     */
    static int[] initShadowPalette() {
        int[] fadeColors = {12108278, 9806834, 12108278, 14409978, 16777215, 14409978, 16777215, 14409978, 16777215, 12108278,
                9806834};
        return new int[]{
                9806834, 14409978, 16777215, 12108278
        };
    }

    /**
     * Builds per-mission tip tables in the same row format as tips, with two or three lines per
     * row, and returns true.
     */
    static boolean initTipSets() {
        String[][] mission1Tips = {
                {"Tip: You can use the past behind", "Saber direct knock enemies"},
                {"Tip: Press 0,7,9 keys to throw grenades", "Have effects on the enemy armor"},
                {"Tip: Multiple scenes shot in front", "You can get some hidden ammunition"},
                {"Tip: You can get off after pick", "200发H弹"},
                {"Tip: After the death of a previously saved to", "Number of hostages will be emptied"},
                {"Tip: rescue hostages more", "More scores obtained clearance"},
                {"Tip: The higher the difficulty,", "Harder to knock down enemy"},
                {"Tip: The higher the difficulty,", "The larger armored Durability"}
        };

        // Holds all thirteen rows of tips, in the same order, with the two combat chamber rows
        // inserted before the last one.
        String[][] mission2Tips = {
                {"Tip: You can use the past behind", "Saber direct knock enemies"},
                {"Tip: Press 0,7,9 keys to throw grenades", "Have effects on the enemy armor"},
                {"Tip: When driving Metal Slug", "Press * key to launch", "Metal Slug Attack"},
                {"Tip: Multiple scenes shot in front", "You can get some hidden ammunition"},
                {"Tip: Using Metal Slug", "Direct rolling enemies"},
                {"Tip: When driving Metal Slug", "Press the 0 key launch cannon", "Have effects on the enemy armor"},
                {"Tip: You can get off after pick", "200发H弹"},
                {"Tip: After the death of a previously saved to", "Number of hostages will be emptied"},
                {"Tip: Keep Metal Slug clearance", "You can get extra points reward"},
                {"Tip: rescue hostages more", "More scores obtained clearance"},
                {"Tip: The higher the difficulty,", "Harder to knock down enemy"},
                {"Tip: The higher the difficulty,", "The larger armored Durability"},
                {"Tip: You can combat chamber", "Purchase of ammunition and grenades"},
                {"Tip: You can combat chamber", "Invincible equipment purchase"},
                {"Tip: When driving Metal Slug", "Hold down the key and then squat 0/7/9 key",
                        "You can throw grenades."}
        };

        // The same eight rows as mission1Tips, followed by the two combat chamber rows.
        String[][] mission3Tips = {
                {"Tip: You can use the past behind", "Saber direct knock enemies"},
                {"Tip: Press 0,7,9 keys to throw grenades", "Have effects on the enemy armor"},
                {"Tip: Multiple scenes shot in front", "You can get some hidden ammunition"},
                {"Tip: You can get off after pick", "200发H弹"},
                {"Tip: After the death of a previously saved to", "Number of hostages will be emptied"},
                {"Tip: rescue hostages more", "More scores obtained clearance"},
                {"Tip: The higher the difficulty,", "Harder to knock down enemy"},
                {"Tip: The higher the difficulty,", "The larger armored Durability"},
                {"Tip: You can combat chamber", "Purchase of ammunition and grenades"},
                {"Tip: You can combat chamber", "Invincible equipment purchase"}
        };

        // Keeps the Metal Slug rolling and clearance rows but none of the key-press rows.
        String[][] mission5Tips = {
                {"Tip: You can use the past behind", "Saber direct knock enemies"},
                {"Tip: Multiple scenes shot in front", "You can get some hidden ammunition"},
                {"Tip: Using Metal Slug", "Direct rolling enemies"},
                {"Tip: You can get off after pick", "200发H弹"},
                {"Tip: After the death of a previously saved to", "Number of hostages will be emptied"},
                {"Tip: Keep Metal Slug clearance", "You can get extra points reward"},
                {"Tip: rescue hostages more", "More scores obtained clearance"},
                {"Tip: The higher the difficulty,", "Harder to knock down enemy"},
                {"Tip: The higher the difficulty,", "The larger armored Durability"}
        };

        // mission6Tips and mission7Tips are identical: the mission5Tips rows plus the two combat
        // chamber rows.
        String[][] mission6Tips = {
                {"Tip: You can use the past behind", "Saber direct knock enemies"},
                {"Tip: Multiple scenes shot in front", "You can get some hidden ammunition"},
                {"Tip: Using Metal Slug", "Direct rolling enemies"},
                {"Tip: You can get off after pick", "200发H弹"},
                {"Tip: After the death of a previously saved to", "Number of hostages will be emptied"},
                {"Tip: Keep Metal Slug clearance", "You can get extra points reward"},
                {"Tip: rescue hostages more", "More scores obtained clearance"},
                {"Tip: The higher the difficulty,", "Harder to knock down enemy"},
                {"Tip: The higher the difficulty,", "The larger armored Durability"},
                {"Tip: You can combat chamber", "Purchase of ammunition and grenades"},
                {"Tip: You can combat chamber", "Invincible equipment purchase"}
        };

        String[][] mission7Tips = {
                {"Tip: You can use the past behind", "Saber direct knock enemies"},
                {"Tip: Multiple scenes shot in front", "You can get some hidden ammunition"},
                {"Tip: Using Metal Slug", "Direct rolling enemies"},
                {"Tip: You can get off after pick", "200发H弹"},
                {"Tip: After the death of a previously saved to", "Number of hostages will be emptied"},
                {"Tip: Keep Metal Slug clearance", "You can get extra points reward"},
                {"Tip: rescue hostages more", "More scores obtained clearance"},
                {"Tip: The higher the difficulty,", "Harder to knock down enemy"},
                {"Tip: The higher the difficulty,", "The larger armored Durability"},
                {"Tip: You can combat chamber", "Purchase of ammunition and grenades"},
                {"Tip: You can combat chamber", "Invincible equipment purchase"}
        };

        // Holds the same rows as mission5Tips.
        String[][] mission8Tips = {
                {"Tip: You can use the past behind", "Saber direct knock enemies"},
                {"Tip: Multiple scenes shot in front", "You can get some hidden ammunition"},
                {"Tip: Using Metal Slug", "Direct rolling enemies"},
                {"Tip: You can get off after pick", "200发H弹"},
                {"Tip: After the death of a previously saved to", "Number of hostages will be emptied"},
                {"Tip: Keep Metal Slug clearance", "You can get extra points reward"},
                {"Tip: rescue hostages more", "More scores obtained clearance"},
                {"Tip: The higher the difficulty,", "Harder to knock down enemy"},
                {"Tip: The higher the difficulty,", "The larger armored Durability"}
        };
        return true;
    }
}
