/*
 * Drives a vertically scrolling, selectable list once per frame from key and pointer input.
 * updateMenu is the per-frame entry point. It first calls moveCamera, which applies any fling and
 * eases the scroll offset cmx toward the target cmtoX. It then calls updateMenuKey, which moves
 * the selection with keys and passes control to update_Pos_UP_DOWN for key 5 and for pointer
 * drags, taps and flings. A tap does not act at once: it sets a countdown, and updateMenu performs
 * the selected command when the countdown reaches zero.
 */
package BraviVik;

import CLib.mSound;
import CLib.mVector;

import Main.GameCanvas;

import Model.CRes;

public class MainList {
   /**
    * Fling speed times 100. moveCamera adds cmRun / 100 to cmtoX each frame and decays it; 0 means
    * no fling.
    */
   private int cmRun;
   int cmdx;
   public int cmdy;
   public int cmtoX;
   int cmvx;
   public int cmvy;
   public int cmx;
   private boolean isDownWhenRunning;
   private int pointerDownFirstY;
   private int pointerDownTime;
   private boolean pointerIsDowning;
   public int w;
   /**
    * Frames left before updateMenu performs the selected item; 0 means nothing is pending.
    */
   private int waitToPerform;
   public int xc;
   /**
    * The last three pointer y positions, newest at index 0, used for drag deltas and fling speed.
    */
   private int[] pointerDownLastY = new int[3];
   iCommand cmdCenter = null;
   int pa = 0;
   boolean trans = false;
   public int x;
   public int y;
   public int maxW;
   public int maxH;
   public int itemH;
   public int maxSize;
   /**
    * Selected index in 0..maxSize-1, or -1 while a drag has cleared the selection.
    */
   public int value;
   public int cmxLim;
   mVector vecCmd;

   /**
    * With selection 0 and no commands, a delayed tap only clears input and plays the sound.
    */
   public MainList(int x, int y, int maxW, int maxH, int itemH, int maxSize, int cmxLim) {
      this(x, y, maxW, maxH, itemH, maxSize, cmxLim, 0, (mVector)null);
   }

   public MainList(int x, int y, int maxW, int maxH, int itemH, int maxSize,
      int cmxLim, int value, mVector vecCmd) {
      this.x = x;
      this.y = y;
      this.maxW = maxW;
      this.maxH = maxH;
      this.itemH = itemH;
      this.maxSize = maxSize;
      this.value = value;
      this.cmxLim = cmxLim;
      this.vecCmd = vecCmd;
   }

   /**
    * This single command runs for whichever item is selected, takes precedence in updateMenu, and
    * disables the key 5 shortcut.
    */
   public MainList(int x, int y, int maxW, int maxH, int itemH, int maxSize,
      int cmxLim, int value, iCommand cmdCenter) {
      this.x = x;
      this.y = y;
      this.maxW = maxW;
      this.maxH = maxH;
      this.itemH = itemH;
      this.maxSize = maxSize;
      this.value = value;
      this.cmxLim = cmxLim;
      this.cmdCenter = cmdCenter;
   }

   public void updateMenuKey() {
      // Keys 2 and 4 step the selection back and keys 8 and 6 step it forward, wrapping at both
      // ends; with none of these keys pressed, only pointer handling runs.
      if (!GameCanvas.keyMyPressed[2] && !GameCanvas.keyMyPressed[4]) {
         if (GameCanvas.keyMyPressed[8] || GameCanvas.keyMyPressed[6]) {
            this.value++;
            if (this.value > this.maxSize - 1) {
               this.value = 0;
            }

            GameCanvas.clearKeyPressed(6);
            GameCanvas.clearKeyPressed(8);
         } else {
            this.update_Pos_UP_DOWN();
            return;
         }
      } else {
         this.value--;
         if (this.value < 0) {
            this.value = this.maxSize - 1;
         }

         GameCanvas.clearKeyPressed(2);
         GameCanvas.clearKeyPressed(4);
      }

      // Centres the selected item in the view. For example, with value 3, itemH 20 and maxH 100
      // the target is 4*20-50 = 30, then clamped to 0..cmxLim.
      this.cmtoX = (this.value + 1) * this.itemH - this.maxH / 2;
      if (this.cmtoX > this.cmxLim) {
         this.cmtoX = this.cmxLim;
      }

      if (this.cmtoX < 0) {
         this.cmtoX = 0;
      }

      // On a wrap to the first or last item the view jumps there instead of easing across the
      // whole list.
      if (this.value == this.maxSize - 1 || this.value == 0) {
         this.cmx = this.cmtoX;
      }

      this.update_Pos_UP_DOWN();
   }

   public void update_Pos_UP_DOWN() {
      // Holding key 5 runs the selected command, if one is selected. This applies only to a list
      // built from vecCmd.
      if (GameCanvas.keyMyHold[5] && this.cmdCenter == null && this.vecCmd != null
         && this.value >= 0 && this.value < this.maxSize) {
         iCommand command = (iCommand)this.vecCmd.elementAt(this.value);
         if (command != null) {
            if (command.action != null) {
               command.action.perform();
            } else if (command.Pointer != null) {
               command.Pointer.commandPointer(command.indexMenu, command.subIndex);
            } else {
               GameCanvas.currentScreen.commandMenu(command.indexMenu, command.subIndex);
            }

            GameCanvas.clearKeyHold();
            GameCanvas.clearKeyPressed();
         }
      }

      if (GameCanvas.isPointerDown) {
         // Tracking starts only for a press inside the list's rectangle; filling the history with
         // the start y makes the first deltas zero.
         if (!this.pointerIsDowning && GameCanvas.isPointer(this.x, this.y, this.maxW, this.maxH)) {
            for(int i = 0; i < this.pointerDownLastY.length; ++i) {
               this.pointerDownLastY[i] = GameCanvas.py;
            }

            this.pointerDownFirstY = GameCanvas.py;
            this.pointerIsDowning = true;
            // A press that lands during a fling only stops the fling, and this flag keeps that
            // press from selecting anything.
            this.isDownWhenRunning = this.cmRun != 0;
            this.cmRun = 0;
         } else if (this.pointerIsDowning) {
            ++this.pointerDownTime;
            // Holding still for more than 5 frames selects the item under the pointer. Resetting
            // pointerDownFirstY makes this happen only once per press.
            if (this.pointerDownTime > 5 && this.pointerDownFirstY == GameCanvas.py && !this.isDownWhenRunning) {
               this.pointerDownFirstY = -1000;
               // Picks the item under the pointer. For example, with cmtoX 30, py - y = 45 and
               // itemH 20, the result is (30+45)/20 = 3.
               this.value = (this.cmtoX + GameCanvas.py - this.y) / this.itemH;
            }

            // Any movement since the previous frame turns the press into a drag and clears the
            // selection.
            int delta = GameCanvas.py - this.pointerDownLastY[0];
            if (delta != 0 && this.value != -1) {
               this.value = -1;
            }

            // pointerDownLastY holds the latest positions, newest first.
            for(int i = this.pointerDownLastY.length - 1; i > 0; --i) {
               this.pointerDownLastY[i] = this.pointerDownLastY[i - 1];
            }

            this.pointerDownLastY[0] = GameCanvas.py;
            // cmtoX is clamped, but cmx follows the raw drag and can overshoot either end.
            this.cmtoX -= delta;
            if (this.cmtoX < 0) {
               this.cmtoX = 0;
            }

            if (this.cmtoX > this.cmxLim) {
               this.cmtoX = this.cmxLim;
            }

            // Once cmx is past an end, the drag moves it at half speed.
            if (this.cmx < 0 || this.cmx > this.cmxLim) {
               delta /= 2;
            }

            this.cmx -= delta;
         }
      }

      if (GameCanvas.isPointerClick && this.pointerIsDowning) {
         int delta = GameCanvas.py - this.pointerDownLastY[0];
         GameCanvas.isPointerClick = false;
         // A tap moves less than 20 pixels from both the start and the last frame. It freezes the
         // view, selects the item under the pointer and fires after 5 frames.
         if (CRes.abs(delta) < 20 && CRes.abs(GameCanvas.py - this.pointerDownFirstY) < 20
            && !this.isDownWhenRunning) {
            this.cmRun = 0;
            this.cmtoX = this.cmx;
            this.pointerDownFirstY = -1000;
            this.value = (this.cmtoX + GameCanvas.py - this.y) / this.itemH;
            this.pointerDownTime = 0;
            this.waitToPerform = 5;
         } else if (this.value != -1 && this.pointerDownTime > 5) {
            this.pointerDownTime = 0;
            this.waitToPerform = 1;
         } else if (this.value == -1 && !this.isDownWhenRunning) {
            // After a drag past an end, the target snaps back to that end and moveCamera eases cmx
            // in.
            if (this.cmx < 0) {
               this.cmtoX = 0;
            } else if (this.cmx > this.cmxLim) {
               this.cmtoX = this.cmxLim;
            } else {
               // fling speed from the movement over the last recorded positions
               delta = GameCanvas.py - this.pointerDownLastY[0] + (this.pointerDownLastY[0] - this.pointerDownLastY[1])
                  + (this.pointerDownLastY[1] - this.pointerDownLastY[2]);
               // Only a movement over 10 pixels flings, and always at full speed: for example,
               // delta -15 gives speed -10 and cmRun 1000, which moves cmtoX 10 pixels per frame
               // at first.
               int speed = delta > 10 ? 10 : (delta < -10 ? -10 : 0);
               this.cmRun = -speed * 100;
            }
         }

         this.pointerIsDowning = false;
         this.pointerDownTime = 0;
         GameCanvas.isPointerClick = false;
      }
   }

   public void moveCamera() {
      if (this.cmRun != 0 && !this.pointerIsDowning) {
         // Inside the bounds cmx follows cmtoX directly; at a bound only the target is clamped,
         // and the easing below pulls cmx in.
         this.cmtoX += this.cmRun / 100;
         if (this.cmtoX < 0) {
            this.cmtoX = 0;
         } else if (this.cmtoX > this.cmxLim) {
            this.cmtoX = this.cmxLim;
         } else {
            this.cmx = this.cmtoX;
         }

         // The fling loses a tenth each frame (1000, 900, 810, ...) and stops below 100, which is
         // under one pixel per frame.
         this.cmRun = this.cmRun * 9 / 10;
         if (this.cmRun < 100 && this.cmRun > -100) {
            this.cmRun = 0;
         }
      }

      if (this.cmx != this.cmtoX && !this.pointerIsDowning) {
         // Fixed-point easing in sixteenths, with cmdx carrying the fraction, covers about a
         // quarter of the gap each frame. For example, a gap of 40 gives cmvx 160 and a 10 pixel
         // step.
         this.cmvx = this.cmtoX - this.cmx << 2;
         this.cmdx += this.cmvx;
         this.cmx += this.cmdx >> 4;
         this.cmdx &= 15;
      }
   }

   public void updateMenu() {
      this.moveCamera();
      this.updateMenuKey();
      // xc halves each frame toward zero, and a negative value is set to 0 at once.
      if (this.xc != 0) {
         this.xc >>= 1;
         if (this.xc < 0) {
            this.xc = 0;
         }
      }

      if (this.waitToPerform > 0) {
         --this.waitToPerform;
         // The delayed action fires only if the selection is still valid: a drag in the meantime
         // sets value to -1 and cancels it, and a tap below the last item selects none.
         // cmdCenter takes precedence over vecCmd.
         if (this.waitToPerform == 0 && this.value >= 0 && this.value < this.maxSize) {
            if (this.cmdCenter != null) {
               this.cmdCenter.perform();
            } else if (this.vecCmd != null) {
               iCommand command = (iCommand)this.vecCmd.elementAt(this.value);
               if (command != null) {
                  if (command.action != null) {
                     command.action.perform();
                  } else if (command.Pointer != null) {
                     command.Pointer.commandPointer(command.indexMenu, command.subIndex);
                  } else {
                     GameCanvas.currentScreen.commandMenu(command.indexMenu, command.subIndex);
                  }

                  GameCanvas.clearKeyHold();
                  GameCanvas.clearKeyPressed();
               }
            }

            GameCanvas.clearKeyHold();
            GameCanvas.clearKeyPressed();
            GameCanvas.isPointerEnd = true;
            GameCanvas.isPointerSelect = false;
            mSound.playSound(42, mSound.volumeSound);
         }
      }
   }
}
