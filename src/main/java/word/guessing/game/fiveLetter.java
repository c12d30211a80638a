package word.guessing.game;

/**
 * The five letter puzzle window
 */
public class fiveLetter extends Puzzle {

    /**
     * Constructor which passes the five letter words to the puzzle
     */
    public fiveLetter() {
        super(new String[] {"APPLE", "BEACH", "BREAD", "CHAIR", "CLOUD", "DREAM", "GRASS", "HOUSE",
            "LIGHT", "MUSIC", "PLANT", "RIVER", "SMILE", "TABLE", "WATER"});
    }
}
