/*
 * Shows the menu window, where the player picks a time limit from a combo box and then a puzzle
 * size with one of three buttons. The constructor builds every component once through
 * initComponents. Each button's handler turns the combo box selection into a number of seconds
 * with diff() and passes it to the matching StartUp method, so all three puzzle sizes share the
 * limit that is selected when the button is pressed. Closing this window exits the program.
 */
package word.guessing.game;

/**
 * Menu window where the time limit and the puzzle are chosen
 */
public class Start extends javax.swing.JFrame {

    /**
     * The title label, the time-limit choice and the three puzzle buttons are all created and laid
     * out only in initComponents.
     */
    private javax.swing.JLabel titleLbl;
    private javax.swing.JComboBox<String> timeBox;
    private javax.swing.JButton fourBtn;
    private javax.swing.JButton fiveBtn;
    private javax.swing.JButton sixBtn;

    /**
     * Constructor which inisializes components
     */
    public Start() {
        initComponents();
    }

    /**
     * Initializes components
     */
    private void initComponents() {

        titleLbl = new javax.swing.JLabel();
        // diff() reads only the position of the selection, not the item text, so these items must
        // stay in order from the longest to the shortest limit.
        timeBox = new javax.swing.JComboBox<>(new String[] {"Easy 3:00", "Medium 2:00", "Hard 1:00"});
        fourBtn = new javax.swing.JButton();
        fiveBtn = new javax.swing.JButton();
        sixBtn = new javax.swing.JButton();

        // Closing the menu ends the whole program, as the end window does.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Word Guessing Game");
        setResizable(false);

        titleLbl.setFont(new java.awt.Font("Silom", 0, 24)); // NOI18N
        titleLbl.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        titleLbl.setText("Word Guessing Game");

        timeBox.setFont(new java.awt.Font("Silom", 0, 15)); // NOI18N

        fourBtn.setFont(new java.awt.Font("Silom", 0, 20)); // NOI18N
        fourBtn.setText("4 Letters");
        fourBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fourBtnActionPerformed(evt);
            }
        });

        fiveBtn.setFont(new java.awt.Font("Silom", 0, 20)); // NOI18N
        fiveBtn.setText("5 Letters");
        fiveBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fiveBtnActionPerformed(evt);
            }
        });

        sixBtn.setFont(new java.awt.Font("Silom", 0, 20)); // NOI18N
        sixBtn.setText("6 Letters");
        sixBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sixBtnActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The title is pinned to 380 pixels wide, which sets the window width; the combo box and
        // the button row are centred under it.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
            .addComponent(titleLbl, javax.swing.GroupLayout.PREFERRED_SIZE, 380, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(timeBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(layout.createSequentialGroup()
                .addComponent(fourBtn)
                .addComponent(fiveBtn)
                .addComponent(sixBtn))
        );
        // The fixed gaps of 20 and 30 pixels set the window height once pack() runs.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addGap(20, 20, 20)
            .addComponent(titleLbl)
            .addGap(30, 30, 30)
            .addComponent(timeBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(30, 30, 30)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(fourBtn)
                .addComponent(fiveBtn)
                .addComponent(sixBtn))
            .addGap(30, 30, 30)
        );

        pack();
        // Called after pack() so the final size is known when the window is centred on screen.
        setLocationRelativeTo(null);
    }

    /**
     * the chosen time limit: 180, 120 or 60 seconds for Easy, Medium or Hard
     * @return the time limit in seconds, always above zero
     */
    private int diff() {
        // Each step down the list takes away 60 seconds: "Medium 2:00" at index 1 gives 180 - 60 *
        // 1 = 120. A fourth item at index 3 would get 0 seconds.
        return 180 - 60 * timeBox.getSelectedIndex();
    }

    /**
     * All three handlers read diff() at the moment of the click, so changing the combo box later
     * does not affect a puzzle that has already started.
     */
    private void fourBtnActionPerformed(java.awt.event.ActionEvent evt) {
        StartUp.showFourLetter(diff());
    }

    private void fiveBtnActionPerformed(java.awt.event.ActionEvent evt) {
        StartUp.showFiveLetter(diff());
    }

    private void sixBtnActionPerformed(java.awt.event.ActionEvent evt) {
        StartUp.showSixLetter(diff());
    }
}
