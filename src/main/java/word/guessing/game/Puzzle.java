package word.guessing.game;

import java.awt.Color;
import java.util.Arrays;
import java.util.Random;

/**
 * Puzzle window where the hidden word is guessed in at most six tries. The four, five and six
 * letter puzzles differ only in their word lists.
 */
public abstract class Puzzle extends javax.swing.JFrame {

    /** a letter in its place in the answer */
    static final Color GREEN = new Color(106, 170, 100);
    /** a letter the answer has elsewhere */
    static final Color YELLOW = new Color(201, 180, 88);
    /** a letter the answer does not have */
    static final Color GREY = new Color(150, 150, 150);

    private static final int TRIES = 6;
    private static final Random random = new Random();

    private final String[] words;
    private char[] letters;
    private int tries;

    private javax.swing.JLabel titleLbl;
    private javax.swing.JPanel boardPnl;
    private javax.swing.JLabel[][] cells;
    private javax.swing.JTextField guessField;
    private javax.swing.JButton guessBtn;
    private javax.swing.JLabel msgLbl;
    private javax.swing.JLabel timeLbl;
    private javax.swing.JProgressBar timeBar;

    /**
     * Constructor which inisializes components
     * @param words the upper-case words the answer is picked from, all of the same length
     */
    protected Puzzle(String[] words) {
        this.words = words;
        letters = words[0].toCharArray();
        initComponents();
    }

    /**
     * Initializes components
     */
    private void initComponents() {

        titleLbl = new javax.swing.JLabel();
        boardPnl = new javax.swing.JPanel(new java.awt.GridLayout(TRIES, letters.length, 4, 4));
        cells = new javax.swing.JLabel[TRIES][letters.length];
        guessField = new javax.swing.JTextField();
        guessBtn = new javax.swing.JButton();
        msgLbl = new javax.swing.JLabel();
        timeLbl = new javax.swing.JLabel();
        timeBar = new javax.swing.JProgressBar(0, 100);

        // Closing this window ends the whole program, as the end window does.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle(letters.length + " Letters");
        setResizable(false);

        titleLbl.setFont(new java.awt.Font("Silom", 0, 20)); // NOI18N
        titleLbl.setText("Guess the " + letters.length + " letter word");

        boardPnl.setOpaque(false);
        for (javax.swing.JLabel[] row : cells) {
            for (int i = 0; i < row.length; i++) {
                row[i] = new javax.swing.JLabel("", javax.swing.SwingConstants.CENTER);
                row[i].setFont(new java.awt.Font("Silom", 1, 24)); // NOI18N
                row[i].setOpaque(true);
                row[i].setBackground(Color.WHITE);
                row[i].setBorder(javax.swing.BorderFactory.createLineBorder(Color.GRAY));
                row[i].setPreferredSize(new java.awt.Dimension(50, 50));
                boardPnl.add(row[i]);
            }
        }

        guessField.setFont(new java.awt.Font("Silom", 0, 20)); // NOI18N
        guessField.setColumns(8);
        // Enter in the field does the same as the button.
        guessField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guessBtnActionPerformed(evt);
            }
        });

        guessBtn.setFont(new java.awt.Font("Silom", 0, 20)); // NOI18N
        guessBtn.setText("Guess");
        guessBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guessBtnActionPerformed(evt);
            }
        });

        msgLbl.setFont(new java.awt.Font("Silom", 0, 15)); // NOI18N
        timeLbl.setFont(new java.awt.Font("Silom", 0, 20)); // NOI18N
        timeLbl.setText("00:00");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
            .addComponent(titleLbl)
            .addComponent(boardPnl)
            .addGroup(layout.createSequentialGroup()
                .addComponent(guessField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(guessBtn))
            .addComponent(msgLbl)
            .addGroup(layout.createSequentialGroup()
                .addComponent(timeLbl)
                .addComponent(timeBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addComponent(titleLbl)
            .addComponent(boardPnl)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(guessField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(guessBtn))
            .addComponent(msgLbl, 20, 20, 20)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(timeLbl)
                .addComponent(timeBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        pack();
        // Called after pack() so the final size is known when the window is centred on screen.
        setLocationRelativeTo(null);
    }

    /**
     * picks a random word from the list as the answer
     */
    public void setAnswer() {
        letters = words[random.nextInt(words.length)].toCharArray();
    }

    /**
     * puts the keyboard focus in the guess field
     */
    public void setFocus() {
        guessField.requestFocusInWindow();
    }

    /**
     * shows the time left
     * @param time the time left as mm:ss
     * @param progress the percentage of time left
     */
    public void updateTimer(String time, int progress) {
        timeLbl.setText(time);
        timeBar.setValue(progress);
    }

    /**
     * clears the board, the guess field, the message and the tries for the next round
     */
    public void reset() {
        for (javax.swing.JLabel[] row : cells) {
            for (javax.swing.JLabel cell : row) {
                cell.setText("");
                cell.setBackground(Color.WHITE);
            }
        }
        guessField.setText("");
        msgLbl.setText("");
        tries = 0;
    }

    private void guessBtnActionPerformed(java.awt.event.ActionEvent evt) {
        String guess = guessField.getText().toUpperCase();
        String answer = new String(letters);
        // A guess of the wrong length or with other characters than letters uses no try.
        if (!guess.matches("[A-Z]{" + letters.length + "}")) {
            msgLbl.setText("Enter a " + letters.length + " letter word");
            return;
        }
        for (int i = 0; i < letters.length; i++) {
            char c = guess.charAt(i);
            cells[tries][i].setText("" + c);
            if (c == letters[i]) {
                cells[tries][i].setBackground(GREEN);
            } else if (answer.indexOf(c) >= 0) {
                cells[tries][i].setBackground(YELLOW);
            } else {
                cells[tries][i].setBackground(GREY);
            }
        }
        tries++;
        guessField.setText("");
        msgLbl.setText("");

        // The timer is stopped first, so it cannot report a timeout after the round ended.
        if (guess.equals(answer)) {
            StartUp.interruptThread();
            StartUp.passRemaining(timeLbl.getText());
            StartUp.showEnd();
        } else if (tries == TRIES) {
            StartUp.interruptThread();
            StartUp.passRemaining(Arrays.toString(letters) + "!");
            StartUp.showEnd();
        }
    }
}
