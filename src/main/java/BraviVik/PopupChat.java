/*
 * Shows a speech bubble of wrapped text, sized to fit the text, at a point on screen. setChat must
 * run before painting, because it sets the text lines, the size, a slide-in offset and a lifetime.
 * After that, paint draws the bubble each frame, updatePos moves it, and the owner calls setOff
 * once per frame to learn when the bubble may be removed.
 */
package BraviVik;

import CLib.mFont;
import CLib.mGraphics;
import CLib.mImage;

import Main.GameCanvas;

import Model.AvMain;

public class PopupChat extends AvMain {
   public static mImage[] mPopup = new mImage[2];
   int dy;
   public int h;
   public String name;
   public String[] strChat;
   public int timeOff;
   public int w;
   int x = GameCanvas.hw;
   int y = GameCanvas.hh;
   public int indexpaint = 0;
   boolean isStop = true;
   /**
    * paintPopup draws the first color as the outline and the second as the inner fill.
    */
   int[] color = new int[]{-13427660, -16788};

   public void setChat(String chat, boolean isStop) {
      this.isStop = isStop;
      chat = chat.trim();
      this.w = mFont.tahoma_7_black.getWidth(chat);
      // The width is clamped to 20..100 pixels, and text wider than that wraps onto more lines.
      if (this.w > 100) {
         this.w = 100;
      } else if (this.w < 20) {
         this.w = 20;
      }

      this.dy = 8;
      this.name = chat;
      this.strChat = mFont.tahoma_7_black.splitFontArray(chat, this.w);
      this.h = this.strChat.length * GameCanvas.hText;
      // Bubbles of up to two lines stay for 80 frames, and longer ones for 140.
      if (this.strChat.length <= 2) {
         this.timeOff = 80;
      } else {
         this.timeOff = 140;
      }
   }

   @Override
   public void paint(mGraphics g) {
      // Each paint lowers dy by 2, so the bubble rises 8 pixels into place over four paints.
      if (this.dy > 0) {
         this.dy -= 2;
      }

      this.paintPopup(g);
   }

   public void updatePos(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public boolean setOff() {
      --this.timeOff;
      // With isStop false the bubble never reports that it has expired.
      return this.timeOff <= 0 && this.isStop;
   }

   public void paintPopup(mGraphics g) {
      try {
         // The bubble's bottom edge sits at y + dy, centred horizontally on x.
         int pY = this.y - this.h + this.dy;
         int pX = this.x - this.w / 2;
         g.setColor(this.color[0]);
         g.fillRect(pX - 3, pY, this.w + 6, this.h, false);
         g.fillRect(pX, pY - 3, this.w, this.h + 6, false);
         g.setColor(this.color[1]);
         g.fillRect(pX, pY - 2, this.w, this.h + 4, false);
         g.fillRect(pX - 2, pY, this.w + 4, this.h, false);
         // Each corner is a 3x3 piece cut from mPopup[0].
         g.drawRegion(mPopup[0], 0, 0, 3, 3, 0, pX - 3, pY - 3, 0, false);
         g.drawRegion(mPopup[0], 0, 3, 3, 3, 0, pX + this.w, pY - 3, 0, false);
         g.drawRegion(mPopup[0], 0, 9, 3, 3, 0, pX - 3, pY + this.h, 0, false);
         g.drawRegion(mPopup[0], 0, 6, 3, 3, 0, pX + this.w, pY + this.h, 0, false);
         // The tail is drawn above the bubble when indexpaint is 1, otherwise below it.
         if (this.indexpaint == 1) {
            g.drawRegion(mPopup[1], 0, 0, 7, 7, 3, this.w / 2 + pX - 3, pY - 9, 0, false);
         } else {
            g.drawImage(mPopup[1], this.w / 2 + pX - 3, this.h + pY + 2, 0, false);
         }

         if (this.strChat != null) {
            for(int i = 0; i < this.strChat.length; ++i) {
               mFont.tahoma_7_black.drawString(g, this.strChat[i], pX + this.w / 2,
                  1 + pY + GameCanvas.hText * i, 2, false);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
