package word.guessing.game;

import java.awt.Color;
import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Start up class which is the main class of the program
 */
public class StartUp {

    /**
     * Holds the timer of the current round. Every window below is created once in main, and every
     * show method assumes they already exist.
     */
    private static TimerThread t;
    private static Start start;
    private static fourLetter four;
    private static fiveLetter five;
    private static sixLetter six;
    private static End end;
    private static Clip bgmSound;

    /**
     * Initializes the background music
     */
    public static void initSound(){
        try {
            bgmSound = AudioSystem.getClip();
            // The file is resolved against the working directory. If opening fails, the error is
            // logged and bgmSound may be left unopened or null.
            bgmSound.open(AudioSystem.getAudioInputStream(new File("wordguessinggamebgm.wav").getAbsoluteFile()));
        } catch (LineUnavailableException ex) {
            Logger.getLogger(fourLetter.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedAudioFileException ex) {
            Logger.getLogger(fourLetter.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(fourLetter.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * plays the background music
     */
    public static void playBgm(){
        // No clip was got if initSound failed, so there is no music to play.
        if (bgmSound == null) {
            return;
        }
        bgmSound.setFramePosition(0);
        // The track repeats until the program exits. The frame reset above restarts it from the
        // beginning.
        bgmSound.loop(Clip.LOOP_CONTINUOUSLY);
        bgmSound.start();
    }

    /**
     * interrupts one of the timerThreads
     */
    public static void interruptThread(){
        // The timer's run() returns on interrupt without reaching its timeout path, so the caller
        // must show the end window itself.
        t.interrupt();
    }

    /**
     * shows the start window and hides the others
     */
    public static void showMenu(){
        start.setVisible(true);
        end.setVisible(false);
        four.setVisible(false);
        five.setVisible(false);
        six.setVisible(false);
    }

    /**
     * Show four letter puzzle
     * @param diff The time limit set in the menu
     */
    public static void showFourLetter(int diff){
        // A new TimerThread is made each round, because a Thread can be started only once.
        t = new TimerThread(four);
        four.setAnswer();
        t.howMany("four");
        four.getContentPane().setBackground(new Color(171, 218, 247));
        four.setFocus();
        four.setVisible(true);
        five.setVisible(false);
        six.setVisible(false);
        start.setVisible(false);

        // The time limit and puzzle name must be set before start(), since run() reads them at
        // once. diff must be above zero, as run() divides by it.
        t.setFour(diff);
        t.start();
    }

    /**
     * Show five letter puzzle
     * @param diff The time limit set in the menu
     */
    public static void showFiveLetter(int diff){
        t = new TimerThread(five);
        five.setAnswer();
        t.howMany("five");
        five.getContentPane().setBackground(new Color(171, 218, 247));
        five.setFocus();
        five.setVisible(true);
        four.setVisible(false);
        six.setVisible(false);
        start.setVisible(false);

        t.setFive(diff);

        t.start();
    }

    /**
     * Show six letter puzzle
     * @param diff The time limit set in the menu
     */
    public static void showSixLetter(int diff){
        t = new TimerThread(six);
        six.setAnswer();
        t.howMany("six");
        six.getContentPane().setBackground(new Color(171, 218, 247));
        six.setFocus();
        six.setVisible(true);
        four.setVisible(false);
        five.setVisible(false);
        start.setVisible(false);

        t.setSix(diff);

        t.start();
    }

    /**
     * pass the string which contains either we lost or won and remaining time
     * @param fromLbl string which contains either we lost or won and remaining time
     */
    public static void passRemaining(String fromLbl){
        // Must come before showEnd so the label text is set before the window appears.
        end.setResult(fromLbl);
    }

    /**
     * Shows end window after a 0.5 second delay
     */
    public static void showEnd(){
    // Runs on its own thread, so the caller returns without waiting for the half-second pause. The
    // timer thread is one such caller. The windows are then changed on the event dispatch thread.
    new Thread() {
        @Override
        public void run() {
            // An interrupted pause is ignored and the window is shown early.
            try { Thread.sleep(500); } catch (InterruptedException e) {}
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    end.getContentPane().setBackground(new Color(171, 218, 247));
                    end.setVisible(true);
                    four.setVisible(false);
                    five.setVisible(false);
                    six.setVisible(false);
                    start.setVisible(false);

                    // The puzzles are reset after they are hidden, ready for the next round.
                    four.reset();
                    five.reset();
                    six.reset();
                }
            });
        }
    }.start();
    }

    /**
     * exit program when quit button is clicked
     */
    public static void exitProgram(){
        System.exit(0);
    }

    /**
     * the main method
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Windows are created on the event dispatch thread, and the music starts only after the
        // menu is visible.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                four = new fourLetter();
                five = new fiveLetter();
                six = new sixLetter();
                end = new End();
                start = new Start();
                start.getContentPane().setBackground(new Color(171, 218, 247));
                start.setVisible(true);

                StartUp.initSound();
                StartUp.playBgm();
            }
        });
    }
}
