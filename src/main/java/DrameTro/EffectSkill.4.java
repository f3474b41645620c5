package DrameTro;

import CLib.mSound;
import CLib.mVector;
import GameObjects.MainObject;
import GameObjects.Object_Effect_Skill;

import GameScreen.GameScreen_2;

import Main.GameCanvas;
import Model.CRes;
import Model.FrameImage;
import Model.Point;
import Model.Point_Focus;

import Thread_More.LoadMap;

public class EffectSkill extends MainEffect
{
    public int frame;
    int size1,R,angle;
    int dxTower,dyTower;
    int gocT_Arc;
    byte  timeAddNum;
    int xline,yline,ysai,indexLan;
    int x1000,y1000;
    int frameArrow;
    public int indexSound;
    long time;
    public mVector vecObjBeKill;
    boolean isEff;
    public int subType;
    int indexColorStar;
    mVector VecEff=new mVector("EffectSkill VecEff");
    MainObject objKill;
    
    
    /**
     * Sets up one skill effect from the caster ob toward the targets in VecObjBeKill. The first
     * target drives position and direction. All targets may later receive their hp from hpLast,
     * and a sound is triggered at the end.
     */
    private void set_New_Effect(int typeEffect,Object_Effect_Skill ob,mVector VecObjBeKill)  {

        // On a null or empty list nothing is reset, so vecObjBeKill and the other fields keep
        // their earlier values.
        if(VecObjBeKill == null || VecObjBeKill.size() == 0){
            return;
        }

        this.vecObjBeKill = VecObjBeKill;

        // -1 means no sound. Only cases that set indexSound produce the sound at the end.
        indexSound=-1;
        
        f =-1;
        
        isPaint=true;
        ysai=0;this.typeEffect=typeEffect;
        time=GameCanvas.timeNow;
        objKill = MainObject.get_Object(ob.ID,ob.tem);
        // Only the first target positions the effect. Multi-target cases walk the whole list
        // themselves.
        Object_Effect_Skill objBeKill=(Object_Effect_Skill)vecObjBeKill.elementAt(0);

        objBeKillMain=MainObject.get_Object(objBeKill.ID,objBeKill.tem);
        isEff=false;

        // Returns before the switch when either caster or first target cannot be resolved, so
        // objBeKillMain is non-null in every case below and effects such as 68 and 104 dereference
        // it directly.
        if(objKill==null || objBeKillMain==null ) return;

        // Types 92 and 89 run in reverse, starting at the target and ending at the caster. All
        // other types run from the caster to the first target.
        if(typeEffect==92 || typeEffect==89){
            x=objBeKillMain.x;y=objBeKillMain.y-objBeKillMain.hOne/2;
            toX=objKill.x;toY=objKill.y-objKill.hOne/2;
        }else{
            x=objKill.x;y=objKill.y-objKill.hOne/2;
            toX=objBeKillMain.x;toY=objBeKillMain.y-objBeKillMain.hOne/2;
        }
        
        // Types 10, 66, 30, 29 and 107 keep the caster's current facing. Every other type turns
        // the caster toward the first target, overwriting objKill.Direction.
        if(typeEffect==10 || typeEffect==66){
             Direction=objKill.Direction;
        }else if(typeEffect== 30 || typeEffect== 29 || typeEffect== 107){
            Direction=objKill.Direction;
        }else{
            Direction=setDirection(objKill,objBeKillMain);
            objKill.Direction=Direction;
        }
        
       
        // -1 by default. Only cases that need timeAddNum set it.
        timeAddNum=-1;

        // A true isEff skips the hp pass at the end. The player's own casts start with it set,
        // except type 41, and many cases set it again themselves.
        if(typeEffect != 41){
            if(objKill==GameScreen_2.player) isEff=true;
        }

        // When neither side is on screen the effect stops here, before the switch. No sound plays
        // and the hit results below are never applied, so target hp is not updated from hpLast.
        if(!MainObject.isInScreen(objBeKillMain) && !MainObject.isInScreen(objKill)){
            isStop=true;
            return;
        }

        switch(typeEffect){

            case 30:// star point
                
                 isEff=true;
                 setPosLineIn(subType);

                 // Positions are kept in thousandths of a pixel. The start is raised another half
                 // body height, so it sits at the caster's top edge.
                 x1000=x*1000;y1000=(y-objKill.hOne/2)*1000;

                 if(objKill.clazz==3) fraImgEff=new FrameImage(6);
                 else fraImgEff=new FrameImage(10);
                 fRemove=5;
                 create_Star_Point_In();
            break;

            case 29:// star line in
                 
                isEff=true;
                indexColorStar=0;
                if(objKill!=null)
                    if(objKill.clazz==1) indexColorStar=1;
                 
                 setPosLineIn(this.subType);
                         

                 x1000=x*1000;y1000=(y-objKill.hOne/2)*1000;

                 fRemove=2;vMax=5;xline=10;yline=20;
                 create_Star_Line_In(vMax,xline,yline);
             break;

            case 43:// effect ban chet.
                 
                 isEff=true;
                 fraImgEff=new FrameImage(50);
                 fRemove=11;y+=objKill.hOne/2;
                 
                 for(int i=0;i<10;i++){
                     Point pic=new Point();
                     int a=CRes.random(0,180);
                     // The random angle is limited to 0..180 and scaled by 1000. For example a=0
                     // gives pic.x=17 and pic.y=-5.
                     pic.x=17*CRes.cos(a)/1000;
                     pic.y=15*CRes.sin(a)/1000 -5;
                     pic.fRe=CRes.random(2);
                     pic.frame=CRes.random(4);
                     pic.limitY=60;
                     VecEff.addElement(pic);
                 }
            break;


             case 1: case 38: case 59: // cung, ban an
                 
                 
                 
                 vMax=14;
                  if(typeEffect==38){
                      if(objKill.clazz==2)indexSound=2;
                      else indexSound=1;
                  }
                 if(typeEffect==1) fraImgEff=new FrameImage(32);

                if(typeEffect==59){
                     indexSound=13;
                    y+=10;
                    fraImgEff=new FrameImage(17);
                    fraImgSubEff=new FrameImage(24);
                }
                 
                 create_Speed(toX - x, toY - y, null);

               // Copies fRemove as it stands after create_Speed, so this must stay after that
               // call.
               if(typeEffect==59) this.timeAddNum=(byte)fRemove;

            break;

            case 67:// mui ten nang nhom.

                 isEff=false;
                 fraImgEff=new FrameImage(21);
                 fraImgSubEff=new FrameImage(6);
                 x1000=x;y1000=y;
                 vMax=18;
                 if(objBeKillMain != null){
                      create_Speed(objBeKillMain.x - x, objBeKillMain.y - objBeKillMain.hOne / 2 - y, null);
                 }else{
                     create_Speed(this.toX - x, toY - y, null);
                 }

             break;

            case 72:// nhieu ngoi sao chiem
            case 74:// nhieu auror
                 
                   vMax=14;
                   if(typeEffect==72 ){
                       mSound.playSound(34,mSound.volumeSound);
                       fraImgEff=new FrameImage(45);
                       fraImgSubEff=new FrameImage(37);
                   }else if(typeEffect==74){
                      mSound.playSound(34,mSound.volumeSound);
                       fraImgEff=new FrameImage(63);
                   }
                   int xEnd,yEnd;
                   for(int b=0;b<vecObjBeKill.size();b++){
                            Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(b);
                            if(objSkill!=null){
                            MainObject obj= MainObject.get_Item_Object(objSkill.ID,objSkill.tem);
                            if(obj!=null){
                            xEnd=obj.x-x;
                            yEnd=obj.y-obj.hOne/2-y;

                            Point_Focus pt=new Point_Focus();
                            pt=create_Speed_More(xEnd,yEnd,pt,obj);
                            // The start of every projectile is reset to the effect origin after
                            // create_Speed_More.
                            pt.x=x;pt.y=y;
                            
                            int a=CRes.angle(xEnd,yEnd);
                            pt.frame=setFrameAngle(a);
                            
                            
                            VecEff.addElement(pt);
                            }
                        }
                    }
                  fRemove=10;
            break;

            case 34://tan hinh
                fraImgEff=new FrameImage(33);
                fraImgSubEff=new FrameImage(18);
                fRemove=57;
                if(objKill == null || objBeKillMain == null){
                    isRemove=true;
                    return;
                }else{
                    // Invisibility restarts from 0. For the main character the current position is
                    // stored in lastX and lastY.
                    objKill.isTanHinh=true;
                    objKill.timeTanHinh=0;
                    if(objKill.isMainChar()){
                        GameScreen_2.player.lastX=GameScreen_2.player.x;
                        GameScreen_2.player.lastY=GameScreen_2.player.y;
                    }
                }
                
                create_2Kiem_Lv4(0,objBeKillMain);
                indexLan=1;
             break;

            case 40:// kiem cuc nang
                indexSound=10;
                create_2Kiem_Lv5();
             break;

            case 42:// level up
                isEff=true;
                indexSound=26;
                create_Level_up();
            break;

             case 69:// rung cay

                 fraImgEff=new FrameImage(9);

                 fRemove=16;
                 isEff=true;
                 vx=CRes.random_Am_0(2);
                 vy=-2;
                 y-=CRes.random(objKill.hOne/2);
            break;

            case 70://hao quanh nguoi
                 isEff=true;
                 x1000=x*1000;y1000=y*1000;
                 // subType values of 28 and above are folded down, so 30 becomes 2.
                 if(subType >=28){
                     subType=subType-28;
                 }
                 create_Mon_Buff();
            break;

            case 20:// la doc roi
              case 113:
                     indexSound=11;
                     fraImgEff=new FrameImage(91);

                     setBeginKill(5);

                     if(objBeKillMain!=null){
                         // x1000 holds a plain pixel x 70 px left of the target.
                         x1000=objBeKillMain.x-70;
                         toX=objBeKillMain.x;toY=objBeKillMain.y;
                     }else
                         x1000=toX-70;

                     // The rain starts 10 to 20 px above the camera's top edge.
                     y1000=GameScreen_2.cameraMain.yCam-CRes.random(10,20);


                    vMax=18;
                    fRemove=20;
                    this.timeAddNum=11;
                    create_Arrow_Rain();
           break;

            case 0:// hao quang quanh nguoi
                   fRemove=60;
                   switch(subType ){
                         case 1: fraImgEff=new FrameImage(98);break;
                         case 2: fraImgEff=new FrameImage(100);break;
                         case 3: fraImgEff=new FrameImage(99);break;
                         case 5: fraImgEff=new FrameImage(102);break;
                         case 0: fraImgEff=new FrameImage(101);break;
                         case 4: fraImgEff=new FrameImage(32);break;
                         default: fraImgEff=new FrameImage(32);
                   }

                   
                  vMax=8000;
                  createNormal();
            break;

            case 41://hao quang quanh nguoi
                   fRemove=60;
                   if(subType == 0)
                        fraImgEff=new FrameImage(103);
                   else
                        fraImgEff=new FrameImage(104);

                  vMax=12000;
                  createXP();
            break;

            case 63: // mua bang
                y+=8;
                fraImgEff=new FrameImage(74);
                 if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y-objBeKillMain.hOne/2;}
                 fRemove=20;
                 timeAddNum=10;
                 vMax=16;
            break;

            case 51:// hao quang mui ten di chuyen
                   y+=7;
                   timeAddNum=3;
                   fraImgEff=new FrameImage(21);
                   fraImgSubEff=new FrameImage(59);
                   fRemove=16;
                   setBeginKill(10);
            break;

             case 58:// danh thuong cua DK1.
                   mSound.playSound(45,mSound.volumeSound);
                   isEff=true;
                   y=objKill.y+objKill.ysai;
                   fraImgEff=new FrameImage(65);
                   fraImgSubEff=new FrameImage(94);
                   fRemove=8;
             break;

            case 6:// buff darkknight
                 isEff=true;
                 create_Star();
            break;


                // dao chuong
            case 55:// cong kich
                   indexSound=7;
                   fraImgEff=new FrameImage(51);
                   fRemove=12;
                        if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y-objBeKillMain.hOne/2;}
                        timeAddNum=5;
                 break;

            case 73:// danh quai boss
                 y+=8;
                 if(typeEffect==73){
                      mSound.playSound(34,mSound.volumeSound);
                       fraImgEff=new FrameImage(48);
                       fraImgSubEff=new FrameImage(38);
                   }
                   vMax=20;
                   fRemove=40;
             break;

              // no vo cua ma phap van
            case 60:
                   indexSound=16;
                   LoadMap.timeVibrateScreen=16;
                   for(int i=0;i<vecObjBeKill.size();i++){
                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Object(objSkill.ID,objSkill.tem);
                          if(obj!=null){
                              Point v=new Point();
                              v.x=obj.x;v.y=obj.y+obj.ysai;
                              VecEff.addElement(v);
                          }
                        }
                    }
                   fRemove=20;
            break;

           case 57:// khanh cua chua tri
               if(objKill.clazz==2 || objKill.clazz==3)indexSound=30;
               else indexSound=31;
               isEff=true;
               x1000=x*1000;y1000=y*1000;
               create_Buff_Point_In();
            break;

            case 65:
                 indexSound=23;
                 fRemove=2;
                 isEff=true;
            break;

            case 79:
                 fRemove=1;
                 isEff=true;
            break;

            case 96:// cong kich
                fRemove=60;
                fraImgEff=new FrameImage(132);
                fraImgSubEff=new FrameImage(9);
                vMax=8000;
                createDanFocus();
                // frame is taken from gocT_Arc after createDanFocus, so keep this order.
                frame=setFrameAngle(this.gocT_Arc);
                mSound.playSound(57,mSound.volumeSound);
                this.dxTower=4;this.dyTower=-50;
                // The tower offset is added to the start point only after createDanFocus has run,
                // so that setup sees the unshifted origin.
                x+=this.dxTower;y+=this.dyTower;
                break;

            case 88://bat hon
                fRemove=60;
                fraImgEff=new FrameImage(97);
                fraImgSubEff=new FrameImage(9);
                vMax=8000;
                createDanFocus();
                frame=setFrameAngle(gocT_Arc);
             break;

               case 89:// tao hon
                   fRemove=60;
                   fraImgEff=new FrameImage(10);
                   fraImgSubEff=new FrameImage(10);
                   vMax=8000;
                   createDanFocus();
                   frame=setFrameAngle(gocT_Arc);
            break;

            case 92:
                fRemove=60;
                fraImgEff=new FrameImage(141);
                fraImgSubEff=new FrameImage(141);
                vMax=8000;
                createDanFocus();
                frame=setFrameAngle(gocT_Arc);
             break;

            case 105:// cong kich
               y-=12;
               timeAddNum=3;
               fraImgEff=new FrameImage(21);
               fraImgSubEff=new FrameImage(60);
               fRemove=16;
               setBeginKill(10);
            break;

            case 106:// cong kich
               timeAddNum=3;
               fraImgEff=new FrameImage(21);
               fraImgSubEff=new FrameImage(59);
               fRemove=16;

               R=240;
               y-=15;x-=6;
               this.angle=0;
               size1=4;
               setBeginKill(10);
            break;

            case 125:// cong kich
                y=objKill.y-100;
               timeAddNum=3;
               fraImgEff=new FrameImage(21);
               fraImgSubEff=new FrameImage(59);
               fRemove=16;

               R=240;
               this.angle=0;
               size1=4;
            break;

            case 126:
                y=objKill.y-120;
                x-=12;
               timeAddNum=3;
               fraImgEff=new FrameImage(21);
               fraImgSubEff=new FrameImage(59);
               fRemove=16;

               R=240;
               this.angle=0;
               size1=4;
            break;

            case 93:// danh co kich
                 mSound.playSound(34,mSound.volumeSound);
                 fraImgEff=new FrameImage(63);
                 fraImgSubEff=new FrameImage(107);
                 fRemove=60;

                for(int i=0;i<vecObjBeKill.size();i++){
                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        Point v=new Point();
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Item_Object(objSkill.ID,objSkill.tem);
                          if(obj!=null){
                              // Points sit at the effect origin, one per target that resolves.
                              // ysai is 0 here from the reset above.
                              v.x=x;v.y=y+ysai;
                              VecEff.addElement(v);
                          }
                        }
                    }
            break;

            case 62:
                 indexSound=20;
                 y+=5;
                 fRemove=20;
                 timeAddNum=10;
                 fraImgEff=new FrameImage(47);
                 vMax=22;
                if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y-objBeKillMain.hOne/2;}
            break;


            case 78: case 53: case 104: // noi doc tren dich dang tan cong
                
                if(typeEffect==53){
                    indexSound=6;
                    fraImgEff=new FrameImage(85);
                }
                else if(typeEffect==78 || typeEffect==104){ mSound.playSound(32,mSound.volumeSound); fraImgEff=new FrameImage(117);
                  // Only type 104 makes the first target jump.
                  if(typeEffect==104) objBeKillMain.jum();
                }
                fraImgSubEff=new FrameImage(53);
                 fRemove=20;
                 
                 for(int i=0;i<vecObjBeKill.size();i++){

                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Item_Object(objSkill.ID,objSkill.tem);
                          
                          if(obj!=null){
                              Point v=new Point();
                              v.x=obj.x;v.y=obj.y+obj.ysai;
                              VecEff.addElement(v);
                          }
                        }
                    }
             break;

            case 64:// noi doc tren ta dang tan cong
                indexSound=14;
                f =-1;
                fraImgEff=new FrameImage(95);
                fraImgSubEff=new FrameImage(53);
                fRemove=20;
                for(int i=0;i<vecObjBeKill.size();i++){

                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Item_Object(objSkill.ID,objSkill.tem);

                          if(obj!=null){
                              Point v=new Point();
                              v.x=obj.x;v.y=obj.y+obj.ysai;
                              VecEff.addElement(v);
                          }
                        }
                    }
                 
             break;

            case 50:// quai hoi sinh
                create_Monster();
                if(objBeKillMain!=null)
                    if(objBeKillMain.typeObject==9)indexSound=25;
            break;

            case 46:
                indexSound=7;
                fraImgEff=new FrameImage(70);
                fraImgSubEff=new FrameImage(72);
                fRemove=15;
                if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y;}
            break;

              case 22:
              case 31:
                create_Sung_LV2_LV4();
            break;

             case 82:
             case 111:
                 indexSound=21;
                 int angle;
                 angle=CRes.angle(toX - x, toY - y);
                 // The bolt end is pushed 30 px past the target along the same angle. x1000 and
                 // y1000 hold plain pixels here, not thousandths. CRes.cos and CRes.sin are scaled
                 // by 1000, so with the target 100 px straight right the end is x+130.
                 int dis=CRes.abs(MainObject.getDistance(x,y,toX,toY))+30;
                 x1000=x+CRes.cos(angle)*dis/1000;y1000=y+CRes.sin(angle)*dis/1000;
                 fRemove=10;
                 timeAddNum=7;
                 setBeginKill(0);
                 createLighting(x,y- hOne / 2,x1000,y1000,true);

                 // Only the player's own cast plays sound 32 directly. Others get no extra sound
                 // here.
                 if(objKill==GameScreen_2.player) mSound.playSound(32,mSound.volumeSound);

                 GameScreen_2.addEffectEndKill(40,x1000,y1000+10);
            break;

            case 75: case 71:
                if(typeEffect==71){ mSound.playSound(32,mSound.volumeSound); fraImgEff=new FrameImage(36); fraImgSubEff=new FrameImage(53);}
                else{ mSound.playSound(35,mSound.volumeSound); fraImgEff=new FrameImage(61);}
                fRemove=16;

                 for(int i=0;i<vecObjBeKill.size();i++){
                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Item_Object(objSkill.ID,objSkill.tem);
                          if(obj!=null){
                              Point pp=new Point();
                              pp.x=obj.x;pp.y=obj.y+obj.ysai;
                              VecEff.addElement(pp);

                          }
                        }
                    }

            break;

            case 97:// bat hon 1
                timeAddNum=3;
                fraImgEff=new FrameImage(21);
                fraImgSubEff=new FrameImage(59);
                fRemove=16;
                this.dxTower=0;this.dyTower=-86;
                x+=this.dxTower;y+=this.dyTower;
            break;

            case 95:// 1 tinh trung
                 indexSound=21;
                 int angle2;
                 angle2=CRes.angle(toX - x, toY - y);
                 // Unlike 82 and 111 there is no +30, so the bolt ends on the target. Its start is
                 // raised 50 px by dyTower.
                 int dis2=CRes.abs(MainObject.getDistance(x,y,toX,toY));
                 x1000=x+CRes.cos(angle2)*dis2/1000;y1000=y+CRes.sin(angle2)*dis2/1000;
                 fRemove=10;
                 timeAddNum=7;
                 setBeginKill(0);
                 dxTower=0;dyTower=50;
                 createLighting(x-this.dxTower,y- hOne / 2-this.dyTower,x1000,y1000,true);

                 if(objKill==GameScreen_2.player) mSound.playSound(32,mSound.volumeSound);

                 GameScreen_2.addEffectEndKill(40,x1000,y1000+20);
            break;

            case 109:
            case 110:
                    indexSound=14;
                    this.f =0;
                    
                    if(this.typeEffect==109){
                        fraImgEff=new FrameImage(92);
                    }
                    else{
                        fraImgEff=new FrameImage(115);
                    }
                    
                    // Distance is cut to short, and one trail point is placed every 20 px of
                    // Manhattan length, with at least 2. For example cX=100 and cY=-40 give
                    // 140/20=7 points at 0/7 to 6/7 of the way. The last point stops short of the
                    // target.
                    short cX=(short)(this.toX-x);
                    short cY=(short)(this.toY-this.y);
                    this.angle=(short)CRes.angle(cX,cY);
                    int aa=((Math.abs(cX) + Math.abs(cY)) / 20);
                    aa=aa<2?2:aa;
                    for(int i=0;i<aa;i++){
                        Point v3=new Point();
                        v3.x=i*cX/aa+x;
                        v3.y=i*cY/aa+y;
                        
                        VecEff.addElement(v3);
                    }
            break;

            case 10:// set sam tu tren troi
                if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y;}
                fRemove=10;
                timeAddNum=7;
                createLighting(toX+CRes.random_Am_0(20),GameScreen_2.cameraMain.yCam-5,toX,toY,true);

                // Casts by others are queued with addSoundEff instead of played directly.
                if(objKill==GameScreen_2.player) mSound.playSound(32,mSound.volumeSound);
                else GameScreen_2.addSoundEff(32);

                GameScreen_2.addEffectEndKill(40,toX,toY+10);
            break;

            case 11: case 108: case 114:
                indexSound=5;
                if(this.typeEffect==114){
                    fraImgEff=new FrameImage(24);
                    fraImgSubEff=new FrameImage(7);
                    fraImgSub2Eff=new FrameImage(9);
                }else{
                    fraImgEff=new FrameImage(30);
                    fraImgSubEff=new FrameImage(31);
                    fraImgSub2Eff=new FrameImage(40);
                }
                vMax=14;vx=vMax;
                for(int i=0;i<vecObjBeKill.size();i++){
                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Object(objSkill.ID,objSkill.tem);
                          if(obj!=null){
                              Point v=create_Stone_Drop(obj.x,obj.y);
                              VecEff.addElement(v);
                          }
                        }
                    }
            break;

            case 12:
                mSound.playSound(32,mSound.volumeSound);
                indexSound=15;
                create_Crack_Earth();
            break;

            case 14: case 115:
                mSound.playSound(37,mSound.volumeSound);
                timeAddNum=18;
                if(this.typeEffect==14) create_Fire_Arc();
                else create_Ice_Arc();
            break;

            case 21:
                if(objKill.clazz==0) indexSound=3;
                else indexSound=0;
                // Note the height offset comes from the caster's hOne, not the target's.
                if(objBeKillMain!=null){ x=objBeKillMain.x;y=objBeKillMain.y-objKill.hOne/2;}
                else{ x=toX;y=toY;}
                frame=CRes.random(4);
                // pick a second arrow frame that differs from the first
                do{
                    frameArrow=CRes.random(4);
                }while(frame==frameArrow);
                fraImgEff=new FrameImage(frame+118);
                fraImgSubEff=new FrameImage(frameArrow+118);
                fRemove=6;
            break;

            case 23:
                indexSound=12;
                create_Sung_Lv3();
            break;

            case 25:
                indexSound=13;
                create_PS_LV2_3_5();
            break;

            case 26:
                indexSound=5;
                create_Kiem_Lv3();
            break;

            case 27:
                create_Kill_2Kiem_Lv2();
            break;

            case 28:
                indexSound=4;
                create_Kiem_Lv2();
            break;

            case 47: case 112:
                indexSound=8;
                create_2Kiem_GaiDoc();
            break;

            case 49:
                indexSound=14;
                fraImgEff=new FrameImage(23);
                fraImgSubEff=new FrameImage(24);
                create_PS_Xungkich();
                if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y-objBeKillMain.hOne/2;}
            break;

            case 52: case 54:
                if(typeEffect==52) indexSound=4;
                else if(typeEffect==54) indexSound=5;
                fraImgEff=new FrameImage(83);
                fraImgSubEff=new FrameImage(68);
                fRemove=15;
                if(objBeKillMain!=null){ toX=objBeKillMain.x;toY=objBeKillMain.y;}
            break;

            case 56:
                if(this.subType==10) fraImgEff=new FrameImage(29);
                else fraImgEff=new FrameImage(22);
                y=objKill.y;
                fRemove=6;
                isEff=true;
            break;

            case 61: case 77:
                if(typeEffect==61){
                    // The sound depends on the number of targets: 16 for several, 15 for one.
                    if(vecObjBeKill.size()>1) indexSound=16;
                    else indexSound=15;
                    fraImgEff=new FrameImage(71);
                    fraImgSubEff=new FrameImage(5);
                    fraImgSub2Eff=new FrameImage(92);
                }else if(typeEffect==77){
                    fraImgEff=new FrameImage(114);
                    fraImgSubEff=new FrameImage(116);
                    fraImgSub2Eff=new FrameImage(115);
                }
                vMax=22;vx=vMax;
                for(int i=0;i<vecObjBeKill.size();i++){
                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        if(objSkill!=null){
                          MainObject obj= MainObject.get_Object(objSkill.ID,objSkill.tem);
                          if(obj!=null){
                              Point v=create_ICE_Drop(obj.x,obj.y);
                              v.dis=CRes.random(2);
                              v.vecEffPoint=new mVector("EffectSkill vecEffPoint");
                              int count=CRes.random(3,7);
                              for(int j=0;j<count;j++){
                                  Point ice=new Point();
                                  ice.x=v.x+CRes.random_Am_0(20);
                                  ice.y=v.y-10-CRes.random(35);
                                  ice.dis=0;
                                  // About one ice shard in six gets dis=1 instead of a random
                                  // frame.
                                  if(CRes.random(6)==0) ice.dis=1;
                                  else ice.frame=CRes.random(4);
                                  v.vecEffPoint.addElement(ice);
                              }
                              VecEff.addElement(v);
                          }
                        }
                    }
            break;

            case 66:
                 indexSound=22;
                 objKill.Direction=1;
                 fRemove=2;
                 isEff=true;
            break;

            case 68:
                x=objBeKillMain.x;
                // subType 0 centres on the target's body. Any other value places it 8 px above the
                // head.
                if(this.subType==0) y=objBeKillMain.y-objBeKillMain.hOne/2;
                else y=objBeKillMain.y-objBeKillMain.hOne-8;
                timeAddNum=20;
                isEff=true;
                // Only subType 0 and 1 choose an image and fRemove.
                if(this.subType==0){
                    fraImgEff=new FrameImage(111);
                    fRemove=6;
                }else if(this.subType==1){
                    fraImgEff=new FrameImage(112);
                    fRemove=8;
                }
            break;

            case 76:
                mSound.playSound(36,mSound.volumeSound);
                levelPaint=-1;
                fraImgSubEff=new FrameImage(113);
                fraImgEff=new FrameImage(81);
                fRemove=20;
                timeAddNum=13;
                vMax=5;
                // 16 points spread in a circle around the origin
                for(int i=0;i<16;i++){
                    Point p=new Point();
                    p.x=x*1000;p.y=y*1000;
                    // The angle steps by 22.5 rounded down, giving 0, 22, 45 and so on up to 337.
                    // x is driven twice as fast as y.
                    int a=i*225/10;
                    p.vx=CRes.cos(a)*2*vMax;
                    p.vy=CRes.sin(a)*vMax;
                    p.f=0;
                    VecEff.addElement(p);
                }
            break;

            case 90:
                timeAddNum=18;
                create_Nova();
                if(objBeKillMain!=null)
                    if(objBeKillMain.typeObject==9)indexSound=36;
            break;

            case 91:
                timeAddNum=18;
                create_Poison_Nova();
                if(objBeKillMain!=null)
                    if(objBeKillMain.typeObject==9)indexSound=36;
            break;

            case 98:
                create_FireBall_Tower();
            break;

            case 99:
                // Direction 3 mirrors the muzzle offset to the left.
                if(objKill.Direction==3){ dxTower=-10;dyTower=-20;}
                else{ dxTower=10;dyTower=-20;}
                create_Sung_Medusa();
                GameScreen_2.addEffectEndKill(48,objKill.x+dxTower,objKill.y+dyTower);
            break;
        }


        // apply the hit results to the targets
        if(!isEff){
            // Casters with typeObject 1 never apply hp results.
            if(objKill!=null && objKill.typeObject!=1){
                 for(int i=0;i<vecObjBeKill.size();i++){
                        Object_Effect_Skill objSkill=(Object_Effect_Skill)vecObjBeKill.elementAt(i);
                        // Null entries and unresolved objects are dropped from the list, and i is
                        // stepped back so the element that shifted into this index is still
                        // visited.
                        if(objSkill==null){vecObjBeKill.removeElement(objSkill);i--;}
                        else{
                            MainObject obj= MainObject.get_Object(objSkill.ID,objSkill.tem);
                            if(obj==null){vecObjBeKill.removeElement(objSkill);i--;}
                            else {
                                // Targets already in Action 4 are skipped. A target reaching hp 0
                                // is put into Action 4 and stamped with timedie, but the player is
                                // never put into that state here, only given the new hp.
                                if (obj.Action != 4) {
                                    // hp is overwritten with the value carried by the hit record,
                                    // not reduced by a damage amount.
                                    obj.hp=objSkill.hpLast;
                                    if(obj.hp<=0 && obj!=GameScreen_2.player) {
                                        obj.resetAction();
                                        obj.Action=4;
                                        obj.timedie=GameCanvas.timeNow;
                                        GameScreen_2.addEffectEndKill(11 ,obj.x,obj.y);
                                    }
                                }
                            }

                            // Checked after each entry, so if every entry is removed the effect
                            // stops once the list is empty.
                            if(vecObjBeKill.size()==0) isStop=true;

                        }
                    }
              }
        }

        // Direct playback only for the player. Other casters queue the sound through addSoundEff.
        if(indexSound>=0 )
          if(objKill==GameScreen_2.player){ mSound.playSound(indexSound, mSound.volumeSound);}
          else GameScreen_2.addSoundEff(indexSound);
    }
    
}
