/*
 * Defines a two-method Binder interface: getPid returns an int from the service, and basicTypes
 * sends one value of each primitive type plus a String. Calls from another process go through
 * Proxy, which writes the token and arguments in a fixed order and waits in transact for the
 * reply. Proxy then reads any remote exception before the result. The service's Stub subclass
 * receives the call in onTransact, reads the arguments back in that order, calls its own
 * implementation, and writes the no-exception marker followed by any result. asInterface picks the
 * local Stub or a new Proxy, and a fallback set once through setDefaultImpl serves codes the
 * remote side does not handle.
 */
package com.quarefen.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISecondary extends IInterface {
    int getPid() throws  RemoteException;

    void basicTypes(int anInt, long aLong, boolean aBoolean,
                    float aFloat, double aDouble, String aString) throws RemoteException;

    abstract class  Stub  extends Binder implements  ISecondary{
        private  static  final String DESCRIPTOR = "com.quarefen.app.ISecondary";
        /**
         * The service reads these codes in onTransact to choose a case, so they must agree with
         * what Proxy sends.
         */
        static final int TRANSACTION_getPid = 1;
        static final int TRANSACTION_basicTypes = 2;
        public  Stub(){
            this.attachInterface(this,DESCRIPTOR);
        }

        public  static ISecondary asInterface(IBinder obj){
            // 这里，如果是在同一个进程中，就是返的本地的对像，如果不在，就把远程对像当成本地的
            if(obj == null )
                return  null;
            IInterface _res =obj.queryLocalInterface(DESCRIPTOR) ;
            if (_res != null && _res instanceof  ISecondary){
                return (ISecondary)_res;
            }

            return  new  Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                case INTERFACE_TRANSACTION:{
                    reply.writeString(DESCRIPTOR);
                    return  true;
                }
                case TRANSACTION_getPid:{
                    data.enforceInterface(DESCRIPTOR);
                    int _res = this.getPid();
                    // The marker goes first and the int follows, which matches Proxy calling
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_basicTypes:{
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    long _arg1;
                    boolean _arg2;
                    float _arg3;
                    double _arg4;
                    String _arg5;
                    // Reads follow the write order in Proxy.basicTypes exactly: int, long, boolean
                    // as int, float, double, String. For example, writing 7 then 9L reads back 7
                    // then 9; skipping one read would shift every later value.
                    _arg0 = data.readInt();
                    _arg1 = data.readLong();
                    // Proxy writes 1 for true and 0 for false, so 1 yields true here, and so would
                    // any other nonzero int.
                    _arg2 = (0 != data.readInt());
                    _arg3 = data.readFloat();
                    _arg4 = data.readDouble();
                    _arg5 = data.readString();
                    this.basicTypes(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5);
                    reply.writeNoException();
                    return  true;
                }
                default:
                    return super.onTransact(code,data,reply,flags);
            }
        }

        public  static  boolean setDefaultImpl(ISecondary obj){
            // Once a non-null fallback is stored, every later call throws; passing null returns
            // false and leaves the slot free.
            if (Proxy.sDefaultImpl != null){
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (obj == null){
               return  false;
            }
            Proxy.sDefaultImpl = obj;
            return  true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public  static  ISecondary  getDefaultImpl(){
            return  Proxy.sDefaultImpl;
        }

        // 一个代理
        private static class  Proxy implements ISecondary{

            private  IBinder mRemote;

            Proxy(IBinder obj){
                mRemote = obj;
            }
            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor(){
                return  DESCRIPTOR;
            }

            /**
             * This field is static, so a single fallback is shared by every ISecondary proxy in
             * the process.
             */
            public  static ISecondary sDefaultImpl;


            @Override
            public int getPid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _res;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean bSt =  mRemote.transact(TRANSACTION_getPid,_data,_reply,0);
                    // A false result means the remote onTransact did not handle the code, so the
                    // fallback answers instead; the finally block still recycles both Parcels.
                    if (!bSt && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().getPid();
                    }
                    // This call must come first: it consumes the service's marker and rethrows any
                    // exception recorded there, and only after it does the read position reach the
                    // int result.
                    _reply.readException();
                    _res = _reply.readInt();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // The value was already read into a local, so returning it after _reply has been
                // recycled in finally is unaffected.
                return  _res;
            }

            @Override
            public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(anInt);
                    _data.writeLong(aLong);
                    _data.writeInt(aBoolean? 1:0);
                    _data.writeFloat(aFloat);
                    _data.writeDouble(aDouble);
                    _data.writeString(aString);
                    boolean bSt = mRemote.transact(TRANSACTION_basicTypes,_data,_reply,0);
                    if (!bSt && Stub.getDefaultImpl() != null){
                         Stub.getDefaultImpl().basicTypes(anInt,aLong,aBoolean,aFloat,aDouble,aString);
                         return;
                    }
                    _reply.readException();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
    public static class Default implements  ISecondary{

        @Override
        public int getPid() throws RemoteException {
            // As a fallback, this class reports 0 as the pid.
            return 0;
        }

        @Override
        public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
