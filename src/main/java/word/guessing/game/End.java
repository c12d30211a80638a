/*
 * Shows the result of a finished round in a fixed-size window with one message label and two
 * buttons. setResult picks the message from the string it is given. Play Again returns to the
 * start menu through StartUp.showMenu, and Quit ends the program through StartUp.exitProgram. main
 * opens this window on its own, with the Nimbus look where it is installed.
 */
package word.guessing.game;

/**
 * End game window
 */
public class End extends javax.swing.JFrame {

    private javax.swing.JButton playAgainBtn;
    private javax.swing.JButton quitBtn;
    /**
     * setResult is the only code that changes this label's text after construction.
     */
    private javax.swing.JLabel titleLbl;

    /**
     * Constructor which inisializes components
     */
    public End() {
        initComponents();
    }

    /**
     * Initializes components
     */
    private void initComponents() {

        titleLbl = new javax.swing.JLabel();
        quitBtn = new javax.swing.JButton();
        playAgainBtn = new javax.swing.JButton();

        // Closing this window ends the whole program, the same as the Quit button.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("End");
        // Minimum, maximum and current size are all 421x300 and resizing is off, so the user
        // cannot change the window's size.
        setMaximumSize(new java.awt.Dimension(421, 300));
        setMinimumSize(new java.awt.Dimension(421, 300));
        setResizable(false);
        setSize(new java.awt.Dimension(421, 300));

        // No text is set here, so the label is blank until setResult runs.
        titleLbl.setFont(new java.awt.Font("Silom", 0, 15)); // NOI18N
        titleLbl.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        quitBtn.setFont(new java.awt.Font("Silom", 0, 20)); // NOI18N
        quitBtn.setText("Quit");
        quitBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                quitBtnActionPerformed(evt);
            }
        });

        playAgainBtn.setFont(new java.awt.Font("Silom", 0, 20)); // NOI18N
        playAgainBtn.setText("Play Again");
        playAgainBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                playAgainBtnActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Each component sits in its own column group, offset by a fixed left gap. The label is
        // 340 wide from x=40, which leaves 41 pixels on the right of a 421-wide window.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addComponent(titleLbl, javax.swing.GroupLayout.PREFERRED_SIZE, 340, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createSequentialGroup()
                .addGap(141, 141, 141)
                .addComponent(playAgainBtn))
            .addGroup(layout.createSequentialGroup()
                .addGap(174, 174, 174)
                .addComponent(quitBtn))
        );
        // Only the label can grow vertically, up to Short.MAX_VALUE, so extra height goes to the
        // message area.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(titleLbl, javax.swing.GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(playAgainBtn)
                .addGap(32, 32, 32)
                .addComponent(quitBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(37, 37, 37))
        );

        pack();
        // A null argument centres the window on the screen.
        setLocationRelativeTo(null);
    }

    /**
     * sets label to either we lost or won
     * @param s the remaining time or 'no' if they failed to guess in time
     */
    public void setResult(String s){
        // The order of checks matters: "no" is tested first, then a trailing '!' marks a loss, and
        // any other string is treated as the remaining time.
        if(s.equals("no"))
        {
            titleLbl.setText("You didn't finish in time. Try again?");
        }
        else if(s.toCharArray()[s.length() - 1] == '!')
        {
            char[] sChar = s.toCharArray();
            String realAns;
            // Letters are read from every third index starting at 1. With length 13, indices 1, 4,
            // 7 and 10 give four letters, then a quote, then index 12, the final '!'. Length 16
            // gives five letters. Any other length is read as six letters, followed by index 18.
            if(sChar.length == 13)
            {
                realAns = "" + sChar[1] + sChar[4] + sChar[7] + sChar[10] + "\"" + sChar[12];
            }else if(sChar.length == 16)
            {
                realAns = "" + sChar[1] + sChar[4] + sChar[7] + sChar[10] + sChar[13] + "\"" + sChar[15];
            }
            else
            {
                realAns = "" + sChar[1] + sChar[4] + sChar[7] + sChar[10] + sChar[13] + sChar[16] + "\"" + sChar[18];
            }
            titleLbl.setText("You Lost! The answer was \"" + realAns);
        }else{
            // s is inserted as given, so "00:42" would show "Yay! You finished with 00:42
            // remaining!".
            titleLbl.setText("Yay! You finished with " + s + " remaining!");
        }
    }

    private void quitBtnActionPerformed(java.awt.event.ActionEvent evt) {
        StartUp.exitProgram();
    }

    private void playAgainBtnActionPerformed(java.awt.event.ActionEvent evt) {
        // showMenu makes the start window visible and hides this one.
        StartUp.showMenu();
    }


    /**
     * the main method
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // If Nimbus is not installed, the default look stays in use. A failure is only logged, and
        // the window still opens.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(End.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(End.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(End.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(End.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame is created and shown on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new End().setVisible(true);
            }
        });
    }

}
