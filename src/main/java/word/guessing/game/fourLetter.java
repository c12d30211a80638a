package word.guessing.game;

/**
 * The four letter puzzle window
 */
public class fourLetter extends Puzzle {

    /**
     * Constructor which passes the four letter words to the puzzle
     */
    public fourLetter() {
        super(new String[] {"BIRD", "BOOK", "CAKE", "DOOR", "FISH", "GAME", "HAND", "JUMP",
            "LAMP", "MILK", "RAIN", "SHIP", "STAR", "TREE", "WIND"});
    }
}
