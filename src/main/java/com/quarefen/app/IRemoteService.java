/*
 * Defines a Binder interface through which a client registers and unregisters
 * IRemoteServiceCallback objects with a service, possibly in another process. The service
 * subclasses Stub, and Stub's onTransact decodes each incoming transaction code and calls the
 * matching method. On the client side, asInterface returns the Stub itself when it lives in the
 * same process and otherwise wraps the binder in Proxy, which parcels the interface token and the
 * callback's binder and sends them. A process-wide fallback implementation, set at most once,
 * takes over in Proxy when the remote side does not handle a transaction code.
 */
package com.quarefen.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {

    abstract class Stub  extends Binder implements  IRemoteService{

        /**
         * Both ends must use the same string: enforceInterface rejects a Parcel whose token
         * differs, and queryLocalInterface looks the local object up by it.
         */
        private static  final  String DESCRIPTOR = "com.quarefen.app.IRemoteService";
        /**
         * Shared by Proxy and onTransact; a code changed on one side only falls through to the
         * default branch.
         */
        static final int  TRANSACTION_registerCallback = 1;
        static final int  TRANSACTION_unregisterCallback = 2;

        public  Stub(){
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it when the caller is in the same process.
            this.attachInterface(this,DESCRIPTOR);
        }
        public static  IRemoteService asInterface(IBinder obj){
            if (obj == null ){
                return  null;
            }

            // A same-process binder yields the Stub here, so calls skip parceling; a remote binder
            // yields null and ends up wrapped in Proxy.
            IInterface iIn =obj.queryLocalInterface(DESCRIPTOR)  ;
            if (iIn != null && (iIn instanceof  IRemoteService)){
                return  (IRemoteService) iIn;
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
                case TRANSACTION_registerCallback:{
                    data.enforceInterface(DESCRIPTOR);
                    com.quarefen.app.IRemoteServiceCallback _arg0;
                    // A null callback written by Proxy reads back as null, so the implementation
                    // receives null rather than a callback.
                    _arg0 = com.quarefen.app.IRemoteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    // Proxy's readException expects this marker before anything else in the reply.
                    reply.writeNoException();
                    return  true;

                }
                case TRANSACTION_unregisterCallback:{
                    data.enforceInterface(DESCRIPTOR);
                    com.quarefen.app.IRemoteServiceCallback _arg0;
                    _arg0= com.quarefen.app.IRemoteServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(_arg0);
                    reply.writeNoException();
                    return  true;
                }
                default: {
                    return super.onTransact(code,data,reply,flags);
                }
            }
        }

        public  static boolean setDefaultImpl(IRemoteService obj){
            // Passing null returns false and leaves the slot empty, so a later call may still set
            // it; once a value is stored, every further call throws.
            if (Proxy.sDefaultImpl != null){
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (obj == null){
               return  false;
            }
            Proxy.sDefaultImpl = obj;
            return  true;
        }

        public  static  IRemoteService getDefaultImpl(){
            return  Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }


        private  static  class  Proxy implements  IRemoteService{

            public  static  IRemoteService sDefaultImpl;
            private  IBinder mRemote;
            Proxy(IBinder remote){
                this.mRemote = remote;
            }


            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor(){
                return  DESCRIPTOR;
            }

            @Override
            public void registerCallback(com.quarefen.app.IRemoteServiceCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((cb != null) ? cb.asBinder() : null);
                    boolean _status = mRemote.transact(TRANSACTION_registerCallback,_data,_reply,0);
                    // transact returns false when the remote onTransact did not handle the code,
                    // and only then is the call redirected to the fallback; the finally block
                    // still recycles both Parcels on that early return.
                    if (!_status && Stub.getDefaultImpl() != null){
                        Stub.getDefaultImpl().registerCallback(cb);
                        return;
                    }
                    // Rethrows an exception the service side recorded in the reply in place of the
                    // no-exception marker.
                    _reply.readException();
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(com.quarefen.app.IRemoteServiceCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((cb != null) ? cb.asBinder() : null);

                    boolean status = mRemote.transact(TRANSACTION_unregisterCallback,_data,_reply,0);
                    if (!status && Stub.getDefaultImpl() != null){
                        Stub.getDefaultImpl().unregisterCallback(cb);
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
     void registerCallback(IRemoteServiceCallback cb) throws RemoteException;
     void unregisterCallback( IRemoteServiceCallback cb ) throws  RemoteException;

    public static class Default implements  IRemoteService {

        /**
         * Both methods ignore their argument, so installing this class as the fallback turns
         * unhandled calls into silent no-ops.
         */
        @Override
        public void registerCallback(IRemoteServiceCallback cb) throws RemoteException {

        }

        @Override
        public void unregisterCallback(IRemoteServiceCallback cb) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }

    }
}
