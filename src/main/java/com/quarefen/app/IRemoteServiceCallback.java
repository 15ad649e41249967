/*
 * Defines the callback interface a service uses to push a play flag, a triple of longs and three
 * boolean flags back to a client. Every call is one way: Proxy writes the arguments after the
 * interface token, sends them with FLAG_ONEWAY and no reply Parcel, and does not wait for the
 * receiver. On the receiving end, the Stub subclass gets each code in onTransact, which reads the
 * values back in the same order and dispatches to the abstract method. asInterface returns the
 * local Stub for same-process binders and a Proxy otherwise. An optional fallback, stored once,
 * covers codes the remote side does not handle.
 */
package com.quarefen.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteServiceCallback extends IInterface {



    abstract class  Stub extends Binder implements IRemoteServiceCallback {

        /**
         * Each code selects one case in onTransact; sender and receiver must agree on these
         * values.
         */
        static final int TRANSACTION_PlayEvent = 1;
        static final int TRANSACTION_MessageEvent= 2;
        static final int TRANSACTION_NextEvent= 3;

        private  static final  String DESCRIPTOR = "com.quarefen.app.IRemoteServiceCallback";

        public  Stub(){
            this.attachInterface(this,DESCRIPTOR);
        }
        /**
         * A same-process binder resolves to the Stub itself, so the callback runs as a direct
         * method call on the caller's thread instead of being parceled.
         */
        public  static  IRemoteServiceCallback asInterface(IBinder obj){
            if(obj == null){
                return  null;
            }
            IInterface _res = obj.queryLocalInterface(DESCRIPTOR);
            if (_res != null && _res instanceof  IRemoteServiceCallback){
                return  (IRemoteServiceCallback)_res;
            }
            return  new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                case INTERFACE_TRANSACTION:{
                    reply.writeString(DESCRIPTOR);
                    return  true;
                }
                case TRANSACTION_PlayEvent:{
                    data.enforceInterface(DESCRIPTOR);
                    boolean arg0;
                    // Booleans travel as ints: Proxy writes 1 for true and 0 for false, so reading
                    // 1 gives 0 != 1, which is true, and any nonzero value also counts as true.
                    arg0 = 0 != data.readInt();
                    this.PlayEvent(arg0);
                    // Nothing is written to reply because the sender does not wait for one.
                    return  true;
                }
                case TRANSACTION_MessageEvent:{
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0,_arg1,_arg2;
                    // Reads must follow the write order in Proxy.MessageEvent, which is id, all,
                    // currentPos; reordering either side swaps values silently.
                    _arg0 = data.readLong();
                    _arg1 = data.readLong();
                    _arg2 = data.readLong();
                    this.MessageEvent(_arg0,_arg1,_arg2);
                    return  true;
                }
                case TRANSACTION_NextEvent:{
                    data.enforceInterface(DESCRIPTOR);
                    boolean arg1,arg2,arg3;
                    // The order bri, blef, blnext mirrors the writes in Proxy.NextEvent; since all
                    // three are ints, a mismatch would mix up the flags without any error.
                    arg1 = 0 != data.readInt();
                    arg2 = 0 != data.readInt();
                    arg3 = 0 != data.readInt();
                    this.NextEvent(arg1,arg2,arg3);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public  static  boolean setDefaultImpl(IRemoteServiceCallback obj){
            if (Proxy.sDefaultImpl != null){
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (obj == null){
                return  false;
            }
            Proxy.sDefaultImpl = obj;
            return  true;
        }

        public  static  IRemoteServiceCallback  getDefaultImpl(){
            return  Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
        // One-way proxy for calls into a remote callback
        private  static  class  Proxy implements IRemoteServiceCallback{

            private  IBinder mRemote;
            /**
             * This field is static, so one fallback serves every callback Proxy in the process;
             * Stub.setDefaultImpl and getDefaultImpl read and write it.
             */
            public  static  IRemoteServiceCallback sDefaultImpl;


            Proxy(IBinder obj){
                this.mRemote = obj;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor(){
                return  DESCRIPTOR;
            }


            @Override
            public void PlayEvent(boolean isplay) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isplay?1:0);
                    // With FLAG_ONEWAY and a null reply, transact returns without waiting for the
                    // remote method, and nothing that method throws comes back here.
                    boolean bSt = mRemote.transact(TRANSACTION_PlayEvent,_data,null,IBinder.FLAG_ONEWAY);
                    if (!bSt && Stub.getDefaultImpl()!= null){
                        Stub.getDefaultImpl().PlayEvent(isplay);
                    }
                }finally {
                    // Recycled in finally whether the transaction succeeded, threw, or was passed
                    // to the fallback.
                    _data.recycle();
                }
            }

            @Override
            public void MessageEvent(long id, long all, long currentPos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(id);
                    _data.writeLong(all);
                    _data.writeLong(currentPos);
                    boolean stBn = mRemote.transact(TRANSACTION_MessageEvent,_data,null,IBinder.FLAG_ONEWAY);
                    if (!stBn && Stub.getDefaultImpl() != null){
                        Stub.getDefaultImpl().MessageEvent(id,all,currentPos);
                    }
                }finally {
                    _data.recycle();
                }
            }

            @Override
            public void NextEvent(boolean bri, boolean blef, boolean blnext) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(bri? 1:0);
                    _data.writeInt(blef?1:0);
                    _data.writeInt(blnext?1:0);
                    boolean stBn = mRemote.transact(TRANSACTION_NextEvent,_data,null,IBinder.FLAG_ONEWAY);
                    if (!stBn && Stub.getDefaultImpl() != null){
                        Stub.getDefaultImpl().NextEvent(bri,blef,blnext);
                    }
                }finally {
                    _data.recycle();
                }
            }
        }

    }
     void PlayEvent(boolean isplay) throws RemoteException;
     void MessageEvent(long id, long all, long currentPos)throws  RemoteException;
     void NextEvent(boolean bri, boolean blef, boolean blnext) throws RemoteException;

    public static class  Default implements IRemoteServiceCallback{

        /**
         * Each method ignores its event, which makes this class usable as a do-nothing fallback
         * through setDefaultImpl.
         */
        @Override
        public void PlayEvent(boolean isplay) throws RemoteException {

        }

        @Override
        public void MessageEvent(long id, long all, long currentPos) throws RemoteException {

        }

        @Override
        public void NextEvent(boolean bri, boolean blef, boolean blnext) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

}
