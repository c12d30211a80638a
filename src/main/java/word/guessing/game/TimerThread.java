package word.guessing.game;

/**
 * The Thread class to display a working timer on all frames
 */
public class TimerThread extends Thread {

    /**
     * five, six and end are static, so each constructor call replaces the value every instance
     * sees; four belongs to each instance.
     */
    boolean now = false;
    private fourLetter four;
    private static fiveLetter five;
    private static sixLetter six;
    private static End end;
    private int seconds;
    private String letters;
    private int initialSeconds;

    /**
     * constructor to pass the 4 letter window
     * @param form the form object
     */
    public TimerThread(fourLetter form) {
        four = form;
    }

    /**
     * constructor to pass the 5 letter window
     * @param form the form object
     */
    public TimerThread(fiveLetter form) {
        five = form;
    }

    /**
     * constructor to pass the 6 letter window
     * @param form the form object
     */
    public TimerThread(sixLetter form) {
        six = form;
    }

    /**
     * constructor to pass the end window
     * @param form the form object
     */
    public TimerThread(End form) {
        end = form;
    }

    /**
     * sets the timer of the 4 letter puzzle
     * @param setfour the time limit in seconds as an int
     */
    public void setFour(int setfour) {
        this.seconds = setfour;
        initialSeconds = setfour;
    }
    /**
     * sets the timer of the 5 letter puzzle
     * @param setfive the time limit in seconds as an int
     */
    public void setFive(int setfive) {
        this.seconds = setfive;
        initialSeconds = setfive;
    }

    /**
     * sets the timer of the 6 letter puzzle
     * @param setsix the time limit in seconds as an int
     */
    public void setSix(int setsix) {
        this.seconds = setsix;
        initialSeconds = setsix;
    }
    /**
     * sets which puzzle window to display the timer on
     * @param str a string signifying 'four', 'five', or 'six' puzzle and will match with other class mehtods when timer needs to update
     */
    public void howMany(String str) {
        letters = str;
    }


    /**
     * counts down once per second, updating the puzzle window,
     * and shows the end window when the time runs out
     */
    public void run() {
        // Counts down inclusively. A 30-second limit gives 31 updates, from 00:30 to 00:00, before
        // the timeout.
        for (int i = seconds; i >= 0; i--) {
            String time = formatTime();
            // Integer percentage of time left: 45 of 60 seconds gives 75. initialSeconds must not
            // be zero.
            int progress = (100 * seconds) / initialSeconds;

            // An unmatched letters value skips the display, but the countdown still runs.
            if (letters.equals("four")) {
                 four.updateTimer(time, progress);
            } else if (letters.equals("five")) {
                 five.updateTimer(time, progress);
            } else if (letters.equals("six")) {
                 six.updateTimer(time, progress);
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                // An interrupt ends the timer without reporting a timeout.
                return;
            }

            seconds -= 1;
        }

        // Reached only when the countdown runs out uninterrupted. The end window's text is set on
        // the event dispatch thread, before showEnd shows it there.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                StartUp.passRemaining("no");
            }
        });
        StartUp.showEnd();
    }

    /**
     * formats the remaining seconds into a mm:ss format
     * @return the remaining time as mm:ss
     */
    private String formatTime() {
        int s = (seconds % 60);
        // Hours are dropped: 3725 seconds gives "02:05", and 75 gives "01:15".
        int m = (seconds % 3600) / 60;

        String mm;
        // Pads each part to two digits.
        if (m < 10) {
            mm = "0" + m;
        } else {
            mm = "" + m;
        }

        String ss;
        if (s < 10) {
            ss = "0" + s;
        } else {
            ss = "" + s;
        }
        return mm + ":" + ss;
    }
}
