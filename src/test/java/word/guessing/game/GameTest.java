/*
 * Plays the real game from its start, using the windows and the music clip that StartUp.main
 * creates once, so every test shares them. Private fields of the windows and private static fields
 * of StartUp are read through reflection with get(). Button presses and text changes go through
 * EventQueue.invokeAndWait, so each listener has finished before the test checks the result. Each
 * test starts from the menu through @Before. Most tests end a round with a right guess, so the
 * puzzle is reset before the next test runs.
 */
package word.guessing.game;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.EventQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import javax.sound.sampled.Clip;
import javax.swing.*;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Plays the game through the windows that StartUp.main creates, pressing their buttons.
 */
public class GameTest {

    @BeforeClass
    public static void startGame() throws Exception {
        StartUp.main(new String[0]);
        // An empty task waits until the events that main queued have run, so the windows exist
        // before the first test reads them.
        EventQueue.invokeAndWait(() -> { });
    }

    @Before
    public void backToMenu() throws Exception {
        EventQueue.invokeAndWait(StartUp::showMenu);
    }

    /** a private field of the window, or a private static field of StartUp when owner is null */
    static <T> T get(Object owner, String name) throws Exception {
        // getDeclaredField sees only the class itself, so the loop climbs to the superclasses; for
        // example, guessField is declared in Puzzle, not in fourLetter. A name found in no class
        // leaves c null and ends in a NullPointerException.
        Class<?> c = owner == null ? StartUp.class : owner.getClass();
        while (true) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // With a null owner, Field.get reads a static field.
                @SuppressWarnings("unchecked") T value = (T) f.get(owner);
                return value;
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
    }

    static void click(Object window, String button) throws Exception {
        JButton b = get(window, button);
        // doClick runs on the event dispatch thread, and invokeAndWait blocks until the click's
        // listener has returned.
        EventQueue.invokeAndWait(b::doClick);
    }

    static void guess(Puzzle p, String word) throws Exception {
        JTextField field = get(p, "guessField");
        EventQueue.invokeAndWait(() -> field.setText(word));
        click(p, "guessBtn");
    }

    static void waitFor(BooleanSupplier done, long millis) throws Exception {
        // Checks the condition every 20 ms and fails with "timed out" once the deadline has
        // passed.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** waits for the end window and its pending puzzle reset, and returns its text */
    static String endText() throws Exception {
        End end = get(null, "end");
        waitFor(end::isVisible, 3000);
        // This is a fixed pause, not a condition check, to let the reset that follows the end
        // window finish.
        Thread.sleep(200);
        return ((JLabel) get(end, "titleLbl")).getText();
    }

    static String answer(Puzzle p) throws Exception {
        return new String((char[]) get(p, "letters"));
    }

    /** ends the round with the right guess, so the puzzles are reset for the next test */
    static String win(Puzzle p) throws Exception {
        // A lower-case guess still wins because the guess handler converts the guess to upper
        // case.
        guess(p, answer(p).toLowerCase());
        return endText();
    }

    /** a flag that turns true when the label's text is changed off the event dispatch thread */
    static AtomicBoolean offEventThread(JLabel label) {
        AtomicBoolean off = new AtomicBoolean();
        // compareAndSet from false means the flag can only go from false to true. One change off
        // the event thread keeps it true, even if later changes happen on that thread.
        label.addPropertyChangeListener("text", e -> off.compareAndSet(false, !EventQueue.isDispatchThread()));
        return off;
    }

    @Test
    public void gameStartsWithMenuAndMusic() throws Exception {
        Start start = get(null, "start");
        assertTrue(start.isVisible());
        // Checks that the menu's background is the sky-blue colour, which StartUp presumably sets.
        assertEquals(new Color(171, 218, 247), start.getContentPane().getBackground());
        Clip bgm = get(null, "bgmSound");
        assertTrue(bgm.isOpen());
        waitFor(bgm::isRunning, 2000);
    }

    @Test
    public void hardFiveLettersShowsPuzzleWithOneMinute() throws Exception {
        Start start = get(null, "start");
        Puzzle five = get(null, "five");
        JComboBox<?> time = get(start, "timeBox");
        // Index 2 makes diff() return 60 seconds.
        EventQueue.invokeAndWait(() -> time.setSelectedItem("Hard 1:00"));
        click(start, "fiveBtn");
        assertFalse(start.isVisible());
        assertTrue(five.isVisible());
        JLabel timeLbl = get(five, "timeLbl");
        JProgressBar timeBar = get(five, "timeBar");
        // The first display must read 01:00 with a full bar within 900 ms, before the first tick.
        waitFor(() -> timeLbl.getText().equals("01:00") && timeBar.getValue() == 100, 900);
        waitFor(() -> timeLbl.getText().equals("00:59"), 2000);
        win(five);
    }

    @Test
    public void rightGuessWinsEachPuzzle() throws Exception {
        for (String[] p : new String[][] {{"four", "fourBtn"}, {"five", "fiveBtn"}, {"six", "sixBtn"}}) {
            Puzzle puzzle = get(null, p[0]);
            click(get(null, "start"), p[1]);
            assertTrue(win(puzzle).matches("Yay! You finished with \\d\\d:\\d\\d remaining!"));
            // Play Again goes back to the menu, so the next puzzle button in the loop can be
            // clicked.
            click(get(null, "end"), "playAgainBtn");
        }
    }

    @Test
    public void sixthWrongGuessLosesAndShowsAnswer() throws Exception {
        Puzzle six = get(null, "six");
        click(get(null, "start"), "sixBtn");
        // Picks a wrong guess that cannot equal the answer.
        String wrong = answer(six).equals("ZZZZZZ") ? "YYYYYY" : "ZZZZZZ";
        // Five wrong tries leave the window open; the sixth reaches the limit of six and loses the
        // round.
        for (int i = 0; i < 5; i++) {
            guess(six, wrong);
        }
        assertTrue(six.isVisible());
        guess(six, wrong);
        assertEquals("You Lost! The answer was \"" + answer(six) + "\"!", endText());
    }

    @Test
    public void shortOrEmptyGuessIsRefusedWithoutATry() throws Exception {
        Puzzle four = get(null, "four");
        click(get(null, "start"), "fourBtn");
        // "ABC" is too short and "" is empty; both fail the letter check, so no try is used and no
        // cell is filled.
        for (String word : new String[] {"ABC", ""}) {
            guess(four, word);
            assertEquals("Enter a 4 letter word", ((JLabel) get(four, "msgLbl")).getText());
            assertEquals(0, (int) get(four, "tries"));
        }
        assertEquals("", ((JLabel[][]) get(four, "cells"))[0][0].getText());
        win(four);
    }

    @Test
    public void timeRunningOutEndsTheRound() throws Exception {
        AtomicBoolean textOffEventThread = offEventThread(get(get(null, "end"), "titleLbl"));
        // A one-second limit lets the timer run out without any guess.
        EventQueue.invokeAndWait(() -> StartUp.showFourLetter(1));
        assertEquals("You didn't finish in time. Try again?", endText());
        assertFalse(textOffEventThread.get());
    }

    @Test
    public void playAgainShowsMenuWithPuzzleReset() throws Exception {
        Puzzle four = get(null, "four");
        click(get(null, "start"), "fourBtn");
        // Watches the first cell: the wrong guess fills row 0, "AB" is refused, and the win fills
        // row 1. The reset after the end window then clears the cell, and every one of these
        // changes must happen on the event thread.
        AtomicBoolean resetOffEventThread = offEventThread(((JLabel[][]) get(four, "cells"))[0][0]);
        guess(four, answer(four).equals("ZZZZ") ? "YYYY" : "ZZZZ");
        guess(four, "AB");
        win(four);
        assertFalse(resetOffEventThread.get());
        click(get(null, "end"), "playAgainBtn");
        assertTrue(((Start) get(null, "start")).isVisible());
        assertFalse(((End) get(null, "end")).isVisible());
        assertEquals(0, (int) get(four, "tries"));
        assertEquals("", ((JLabel[][]) get(four, "cells"))[0][0].getText());
        assertEquals(Color.WHITE, ((JLabel[][]) get(four, "cells"))[0][0].getBackground());
        assertEquals("", ((JLabel) get(four, "msgLbl")).getText());
    }

    @Test
    public void cellsShowPlaceElsewhereAndMissing() throws Exception {
        Puzzle four = get(null, "four");
        click(get(null, "start"), "fourBtn");
        java.lang.reflect.Field letters = Puzzle.class.getDeclaredField("letters");
        letters.setAccessible(true);
        letters.set(four, "BIRD".toCharArray());
        guess(four, "dirt");
        JLabel[] row = ((JLabel[][]) get(four, "cells"))[0];
        assertEquals("D", row[0].getText());
        assertEquals(Puzzle.YELLOW, row[0].getBackground());
        assertEquals(Puzzle.GREEN, row[1].getBackground());
        assertEquals(Puzzle.GREEN, row[2].getBackground());
        assertEquals(Puzzle.GREY, row[3].getBackground());
        // answer() now reads BIRD, so the winning guess matches the forced answer.
        win(four);
    }
}
