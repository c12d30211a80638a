package word.guessing.game;

/**
 * The six letter puzzle window
 */
public class sixLetter extends Puzzle {

    /**
     * Constructor which passes the six letter words to the puzzle
     */
    public sixLetter() {
        super(new String[] {"ANIMAL", "BASKET", "BRIDGE", "CASTLE", "FLOWER", "FOREST", "GARDEN", "ISLAND",
            "MARKET", "ORANGE", "PENCIL", "PLANET", "SCHOOL", "SUMMER", "WINDOW"});
    }
}
